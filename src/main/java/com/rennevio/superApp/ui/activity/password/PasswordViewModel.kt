/*
 * Drives a password sign-in screen: each public method launches a coroutine in viewModelScope,
 * calls one repository and publishes the outcome through LiveData. Sign-in and forgot-password
 * raise the inherited loading flag around the network call and pass failures to inherited error
 * handlers that read the error body as a character stream. On a successful sign-in, the session
 * and access token are saved to AppPreference before accessTokenResult is set.
 */
package com.rennevio.superApp.ui.activity.password

import auth.AccessTokenResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import user.ApiStatusResponse
import com.rennevio.superApp.base.ui.BaseViewModel
import account.ForgotPasswordRequest
import iam.IamRepository
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import preference.AppPreference
import push.PushNotificationRepository
import subscription.DeviceSubscriptionRequest
import uam.UamRepository

class PasswordViewModel(private val iamRepository: IamRepository,
                                           private val uamRepository: UamRepository,
                                           private val appPreference: AppPreference,
                                           val pushNotificationRepository: PushNotificationRepository
) : BaseViewModel() {

    val accessTokenResult = MutableLiveData<AccessTokenResponse>()
    val forgotPasswordResult = MutableLiveData<ApiStatusResponse>()

    fun getAccessTokenByPassword(phoneNumber: String?, password: String?) {
        viewModelScope.launch {

            loading.value = true
            // Both preferences must already be stored, because a null from getString throws
            // NullPointerException at the !! inside the coroutine.
            val lang = appPreference.getString("language")!!
            val adsId =  appPreference.getString("KEY_DEVICE_ADS_ID")!!


            val response = iamRepository.getAccessTokenByPassword(
                lang,adsId,phoneNumber,password
            )


            // Loading is cleared before branching, so both the success and error paths leave it
            // off.
            loading.value = false

            if (response.isSuccessful) {
                // The session and token are saved before observers are notified, so reacting to
                // accessTokenResult happens after the save calls have run.
                saveUserSession(appPreference,response.body())
                val accessToken = response.body()?.accessToken
                saveAccessToken(accessToken,appPreference)
                accessTokenResult.value = response.body()
            } else {
                // The safe call passes null to handleOtpError when the response has no error body.
                handleOtpError(response.errorBody()?.charStream())
            }
        }
    }

    fun forgotPassword(phoneNumber: String?) {
        viewModelScope.launch {
            loading.value = true

            val response = uamRepository.forgetPassword(
                ForgotPasswordRequest(phoneNumber)
            )
            loading.value = false
            if (response.isSuccessful) {
                forgotPasswordResult.value = response.body()
            } else {
                handleForgotPasswordError(response.errorBody()?.charStream())
            }
        }
    }


    //Mutable Live data for response
    val subscriptionResult = MutableLiveData<ResponseBody>()


    /**
     * No loading flag. A failed response sets subscriptionResult to its error body, so the
     * signed-in user leaves the password form either way.
     */
    fun requestForDeviceSubscription() {
        viewModelScope.launch {

            // The device token is read from preferences each time this runs and is sent with the
            // fixed platform value "android".
            val response = pushNotificationRepository.subscribeDevice(
                DeviceSubscriptionRequest(
                    appPreference.getString("device_token"),
                    "android"
                )
            )

            if (response.isSuccessful) {
                subscriptionResult.value = response.body()
            } else {
                subscriptionResult.value = response.errorBody()
            }
        }
    }


}
