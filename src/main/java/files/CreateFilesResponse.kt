package files

/** The answer to Files/CreateFilesSync: each created file with the address its content is put to. */
data class CreateFilesResponse(val files: List<Item>) {
    data class Item(val file: File)
    data class File(val id: String, val uri: String)
}
