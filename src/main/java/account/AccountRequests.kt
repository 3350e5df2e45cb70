/*
 * Plain data holders for the bodies of the account calls; only forgot-password allows a null phone
 * number, and every other field is non-null.
 */
package account

data class AddUserRequest(
    val requestId: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
)

data class ValidateOtpForPasswordRequest(val otpCode: String, val otpToken: String)

data class ForgotPasswordRequest(val phoneNumber: String?)

data class ChangePasswordRequest(val newPassword: String, val oldPassword: String)

data class PasswordRecoverRequest(val token: String, val password: String)

data class PasswordSetRequest(val newPassword: String)
