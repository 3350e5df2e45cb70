package password

/** The answer to Password/Set and User/ChangePassword. */
data class PasswordResponse(val isSuccess: Boolean, val message: String?)
