package user

import auth.AccessTokenResponse

/** The answer to User/DoesPhoneNumberExists. */
data class PhoneNumberExistsResponse(private val exists: Boolean) {
    fun isExists() = exists
}

/** The answer to User/Add and Password/Forgot: the token of the OTP sent to the number. */
data class ApiStatusResponse(val data: Data) {
    data class Data(val otpToken: String, val mobileNumber: String?)
}

/** The answer to Otp/Validate: the new account's session and its user. */
data class ValidateOtpResponse(val data: AccessTokenResponse?, val user: User) {
    data class User(val name: String?, val email: String?, val phone: String?)
}

/** The answer to Password/ValidateOtp: the token that lets the password be reset. */
data class PasswordTokenResponse(val data: Data) {
    data class Data(val passwordToken: String?)
}

/** The answer to Password/Recover. */
data class PasswordRecoverResponse(val isSuccess: Boolean, val message: String?)

/** The answer to User/GetLoggedInUser. */
data class LoggedInUserResponse(val data: Data) {
    data class Data(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val mobile: String?,
        val gender: Int?,
        val hasPassword: Boolean,
    )
}
