package auth

import com.google.gson.annotations.SerializedName

/** The IAM server's answer to connect/token: the tokens of one session. */
data class AccessTokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("scope") val scope: String?,
)
