package com.rennevio.superApp.base.network

import com.rennevio.rides.utils.networkUtils.ServerSetting
import okhttp3.OkHttpClient
import preference.AppPreference
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The HTTP clients and Retrofit services the superApp's repositories call through. */
object SuperAppClients {
    const val IAM_URL = "https://iam.service.example/"
    const val UAM_URL = "https://profile-service.example/"
    const val PUSH_URL = "https://push.service.example/"

    /** Every client sends its requests through [ServerSetting] first. */
    fun plain(): OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(ServerSetting())

    /** Sends the stored IAM token with each request, once there is one. */
    fun withToken(appPreference: AppPreference): OkHttpClient.Builder = plain().addInterceptor { chain ->
        val token = appPreference.getString("KEY_IAM_ACCESS_TOKEN")
        val request = chain.request()
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            chain.proceed(request)
        } else {
            val type = appPreference.getString("KEY_IAM_TOKEN_TYPE").takeUnless { it.isNullOrEmpty() } ?: "Bearer"
            chain.proceed(request.newBuilder().header("Authorization", "$type $token").build())
        }
    }

    /** The client of the signed-in calls: on a 401 [RefreshTokenInterceptor] refreshes the token and retries. */
    fun signedIn(appPreference: AppPreference): OkHttpClient =
        withToken(appPreference).authenticator(RefreshTokenInterceptor(plain().build(), appPreference)).build()

    fun <T> service(baseUrl: String, client: OkHttpClient, type: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(type)
}
