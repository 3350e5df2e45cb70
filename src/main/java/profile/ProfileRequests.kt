/*
 * Request bodies, serialized by Gson, for creating a file record and for updating the user
 * profile.
 */
package profile

import com.google.gson.annotations.SerializedName

data class CreateFilesRequest(val requestId: String, val items: List<Item>) {
    /**
     * objectId is sent under the JSON name "object", which is a Kotlin keyword and cannot be a
     * property name.
     */
    data class Item(
        @SerializedName("object") val objectId: String,
        val id: String,
        val name: String,
        val accessModifier: String,
        val auth: Auth,
        val permissions: List<String>,
    )

    data class Auth(val type: String)
}

/**
 * Unlike the secondary request, this one also carries a fileId.
 */
data class UpdateUserProfileRequest(
    val firstName: String?,
    val lastName: String?,
    val gender: Int?,
    val email: String?,
    val fileId: String?,
)

/** The profile update without a new picture. */
data class UpdateUserProfileSecondaryRequest(
    val firstName: String?,
    val lastName: String?,
    val gender: Int?,
    val email: String?,
)
