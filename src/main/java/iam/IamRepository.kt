/*
 * Wraps the identity server's Retrofit service in suspend calls that return the raw Retrofit
 * response, so callers check the status and body themselves. The service is built once per
 * repository against the identity address, with a client made by SuperAppClients.withToken from
 * the app's preferences. The OTP and password grants fill in the grant type and the fixed client
 * id. The generic token and refresh calls take both from the caller.
 */
package iam

import android.content.Context
import auth.AccessTokenResponse
import auth.OtpResponse
import com.rennevio.superApp.api.iam.IAMService
import com.rennevio.superApp.base.network.SuperAppClients
import otp.ResendOtpRequest
import otp.SendOtpRequest
import preference.AppPreference
import retrofit2.Response

/** The identity server's calls: tokens by site, OTP, password and refresh grant, and OTPs. */
class IamRepository(context: Context) {
    private val service = SuperAppClients.service(
        SuperAppClients.IAM_URL,
        SuperAppClients.withToken(AppPreference(context)).build(),
        IAMService::class.java
    )

    /**
     * Every argument goes to the server as given, with nothing filled in.
     */
    suspend fun getAccessToken(
        grantType: String, clientId: String, scope: String, username: String, password: String,
    ): Response<AccessTokenResponse> =
        service.getAccessToken(grantType, clientId, scope, username, password)

    /** The OTP grant. */
    suspend fun getAccessToken(
        language: String, deviceAdsId: String, otpCode: String, otpToken: String,
    ): Response<AccessTokenResponse> =
        service.getAccessTokenByOTP(language, deviceAdsId, "otp", CLIENT_ID, otpCode, otpToken)

    /** The password grant. */
    suspend fun getAccessTokenByPassword(
        language: String, deviceAdsId: String, username: String?, password: String?,
    ): Response<AccessTokenResponse> =
        service.getAccessTokenByPassword(language, deviceAdsId, "password", CLIENT_ID, username, password)

    suspend fun getRefreshToken(
        deviceAdsId: String, grantType: String, clientId: String, scope: String, refreshToken: String,
    ): Response<AccessTokenResponse> =
        service.getRefreshToken(deviceAdsId, grantType, clientId, scope, refreshToken)

    suspend fun sendOtp(request: SendOtpRequest): Response<OtpResponse> = service.sendOtp(request)

    suspend fun resendOtp(request: ResendOtpRequest): Response<OtpResponse> = service.resendOtp(request)

    companion object {
        // The client id sent by both the OTP grant and the password grant.
        const val CLIENT_ID = "superapp"
    }
}
