/*
 * Answers OkHttp authentication challenges by getting new IAM tokens and returning a copy of the
 * failed request with a fresh Authorization header, or null to give up. When a mobile number is
 * stored, a 401 triggers a refresh-token exchange under a mutex, which first reuses a token
 * already saved by a concurrent refresh. Otherwise an anonymous site token is requested.
 * Successful exchanges are written to AppPreference through saveTokens, and on refresh the profile
 * claims of the new JWT are copied too. Failed exchanges call the logout helper and return null.
 */
package com.rennevio.superApp.base.network

import com.auth0.android.jwt.JWT
import com.rennevio.rides.BaseAppController
import com.rennevio.rides.utils.Utilities
import com.rennevio.superApp.api.iam.IAMService
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import preference.AppPreference
import auth.AccessTokenResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RefreshTokenInterceptor(okHttpClient:OkHttpClient, val appPreference: AppPreference) : Authenticator {

    private val iamService: IAMService

    /**
     * Serializes 401 refreshes so that concurrent failed requests do not each spend the refresh
     * token; a coroutine Mutex is not reentrant.
     */
    private val refreshMutex = Mutex()

    init {
        iamService = Retrofit.Builder()
            .baseUrl(SuperAppClients.IAM_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IAMService::class.java)

    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Requests marked No-Authentication and BlockBlob uploads get null at once, so OkHttp
        // delivers their failure without retrying.
        if (response.request.header("No-Authentication") == null && response.request.header("x-ms-blob-type") != "BlockBlob") {
            // runBlocking holds the OkHttp calling thread until the lock and the token calls
            // finish, since authenticate itself must return synchronously.
            return runBlocking {
                // A non-blank stored mobile number counts as logged in; the !! throws if the key
                // holds no value.
                if (!appPreference.getString("mobile")!!.isNullOrBlank() && appPreference.getString("mobile")!!.isNotEmpty()){
                    when (response.code) {
                        //Unauthorized
                        401 -> refreshMutex.withLock {
                            // Another request may already have refreshed while this one waited.
                            val storedToken = appPreference.getString("KEY_IAM_ACCESS_TOKEN")
                            // Drops the scheme word, so "Bearer abc" becomes "abc" and can be
                            // compared with the stored token.
                            val sentToken = response.request.header("Authorization")?.substringAfter(' ')
                            // A differing stored token means another caller refreshed while this
                            // one waited, so the request is retried with that token and no
                            // exchange is made.
                            if (storedToken != null && sentToken != null && storedToken != sentToken) {
                                return@runBlocking response.request.newBuilder()
                                    .header("Authorization", "${appPreference.getString("KEY_IAM_TOKEN_TYPE")} $storedToken")
                                    .build()
                            }
                            // Both preference reads throw if the key is absent, before any network
                            // call is made.
                            val access_token = iamService.getRefreshToken(appPreference.getString("KEY_DEVICE_ADS_ID")!!, "refresh_token", "superapp", "", appPreference.getString("KEY_IAM_REFRESH_TOKEN")!!)
                            //if token update saved and current request will be repeated, otherwise request will failed
                            if (access_token.isSuccessful) {
                                // Tokens are saved before the JWT is parsed, so a parse failure
                                // still leaves the new tokens stored.
                                saveTokens(appPreference, access_token.body())
                                val accessTokenResponse = access_token.body()
                                val token = accessTokenResponse?.accessToken
                                try {
                                    // Uses the same monitor as the @Synchronized saveTokens, so
                                    // profile writes do not interleave with token writes.
                                    synchronized(this@RefreshTokenInterceptor)
                                    {
                                        // A null token or an unparsable JWT throws here, before
                                        // any put, and the catch below leaves the profile fields
                                        // unchanged.
                                        val jwt = JWT(token!!)
                                        appPreference.putString("sub", jwt.subject)
                                        appPreference.putString("first_name", jwt.getClaim("given_name").asString())
                                        appPreference.putString("last_name", jwt.getClaim("family_name").asString())
                                        appPreference.putString("display_name", jwt.getClaim("display_name").asString())
                                        // This phone_number claim decides which branch the next
                                        // challenge takes.
                                        appPreference.putString("mobile", jwt.getClaim("phone_number").asString())
                                        appPreference.putString("email", jwt.getClaim("email").asString())
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The retry header joins the body's type and token, for example
                                // "Bearer xyz".
                                return@runBlocking response.request.newBuilder()
                                    .header("Authorization", "${access_token.body()?.tokenType} ${access_token.body()?.accessToken}")
                                    .build()
                            }
                            //show logout if refresh token is un authn
                            else{
                                // After the logout helper runs, control falls through to the final
                                // null, so the request is not retried.
                                Utilities.logOutAndCloseAppIFUnAuthenticated(BaseAppController.getInstance())
                            }
                        }
                        //Bad Request
                        400 -> {
                            Utilities.logOutAndCloseAppIFUnAuthenticated(BaseAppController.getInstance())

                        }
                    }
                }
                //when user not logged in this will run every time
                else{

                    // Nothing serializes this path, so concurrent challenges may each request a
                    // site token.
                    val access_token = iamService.getAccessToken("authenticate_site", "superapp", "", "", "")
                    if (access_token.isSuccessful) {
                        saveTokens(appPreference, access_token.body())
                        return@runBlocking response.request.newBuilder()
                            .header("Authorization", "${access_token.body()?.tokenType} ${access_token.body()?.accessToken}")
                            .build()
                    }
                    //show logout if the access token request fails
                    else{
                        Utilities.logOutAndCloseAppIFUnAuthenticated(BaseAppController.getInstance())
                    }
                }
                // Also reached for any status other than 401 or 400, which tells OkHttp to stop
                // and deliver the response as is.
                return@runBlocking null
            }
        }
        return null

    }



    /**
     * All four keys are written even when the body is null, passing null values through to
     * AppPreference.
     */
    @Synchronized
    fun saveTokens(appPreference: AppPreference, accessTokenResponse: AccessTokenResponse?) {
        appPreference.putString("KEY_IAM_ACCESS_TOKEN", accessTokenResponse?.accessToken)
        appPreference.putString("KEY_IAM_REFRESH_TOKEN", accessTokenResponse?.refreshToken)
        appPreference.putString("KEY_IAM_SCOPE", accessTokenResponse?.scope)
        appPreference.putString("KEY_IAM_TOKEN_TYPE", accessTokenResponse?.tokenType)
    }
}
