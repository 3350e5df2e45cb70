package auth

/** The answer to otp/send and otp/Resend: the token the OTP is verified with. */
data class OtpResponse(val token: String?, val hasPassword: Boolean)
