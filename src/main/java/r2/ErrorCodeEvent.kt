package r2

/** An error answer of the servers: its code (e.g. "40055") and message. */
data class ErrorCodeEvent(val errorCode: String?, val message: String?)
