package w2

/** An error answer of the servers on a screen's second error stream. */
data class ErrorCodeEvent2(val errorCode: String?, val message: String?)
