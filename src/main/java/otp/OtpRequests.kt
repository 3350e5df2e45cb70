/*
 * Request bodies for the OTP calls: sending and resending a code by login id, and checking a code.
 */
package otp

data class SendOtpRequest(val loginId: String, val loginIdType: String)

data class ResendOtpRequest(val loginId: String, val loginIdType: String)

data class ValidateOtpRequest(val requestId: String, val otpCode: String, val otpToken: String)
