/*
 * Drives the OTP screens: it sends or resends a code, checks the code the user enters and, on
 * success, stores the session. It also subscribes the device for push messages. Each public method
 * starts a coroutine in viewModelScope, calls a repository, and on success posts the response body
 * to one of the LiveData fields. Failures go to the BaseViewModel error handlers instead. The
 * shared loading flag is set true before each OTP call and cleared once its response returns.
 */
package com.rennevio.superApp.ui.activity.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennevio.superApp.base.ui.BaseViewModel
import iam.IamRepository
import auth.AccessTokenResponse
import auth.OtpResponse
import java.util.UUID
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import otp.ResendOtpRequest
import otp.SendOtpRequest
import otp.ValidateOtpRequest
import preference.AppPreference
import push.PushNotificationRepository
import subscription.DeviceSubscriptionRequest
import uam.UamRepository
import user.PasswordTokenResponse
import user.ValidateOtpResponse
import account.ValidateOtpForPasswordRequest

class OtpViewModel(
    val appPreference: AppPreference,
    val iamRepository: IamRepository,
    val uamRepository: UamRepository,
    val pushNotificationRepository: PushNotificationRepository
) : BaseViewModel() {
    /**
     * These fields only ever get a successful response body; failed calls leave them unchanged, so
     * observers see each success without having to check for errors.
     */
    val sendOtpResult = MutableLiveData<OtpResponse>()
    val validateOtpResult = MutableLiveData<ValidateOtpResponse>()
    val accessTokenResult = MutableLiveData<AccessTokenResponse>()
    val passwordValidationResult = MutableLiveData<PasswordTokenResponse>()
    val subscriptionResult = MutableLiveData<ResponseBody>()

    /**
     * The caller's token is sent as loginId with the "superapp" type. The result lands in the same
     * sendOtpResult as sendOtpRequest, so a single observer covers both send and resend.
     */
    fun resendOtpRequest(token: String) {
        viewModelScope.launch {
            loading.value = true

            val response = iamRepository.resendOtp(
                ResendOtpRequest(
                    loginId = token,
                    loginIdType = "superapp"
                )
            )
            // Loading is cleared before the branch, so the spinner stops on both the success path
            // and the error path.
            loading.value = false
            if (response.isSuccessful) {
                sendOtpResult.value = response.body()
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }

    fun sendOtpRequest(phoneNumber: String) {
        viewModelScope.launch {
            loading.value = true

            val response = iamRepository.sendOtp(
                SendOtpRequest(
                    loginIdType = "superapp",
                    loginId = phoneNumber
                )
            )
            loading.value = false
            if (response.isSuccessful) {
                sendOtpResult.value = response.body()
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }

    fun validateOtpRequest(otp: String, token: String) {
        viewModelScope.launch {
            loading.value = true
            // Language and the device ads id must already be in AppPreference; the !! below throws
            // before any request is sent if either one is missing.
            val language = appPreference.getString("language")
            val deviceAdsId = appPreference.getString("KEY_DEVICE_ADS_ID")
            // A new random UUID is made on each call, so two checks of the same code carry
            // different request ids.
            val request_id = UUID.randomUUID().toString()

            val response = uamRepository.validateOtp(
                language!!,
                deviceAdsId!!,
                ValidateOtpRequest(
                    requestId = request_id,
                    otpCode = otp,
                    otpToken = token
                )
            )

            loading.value = false
            if (response.isSuccessful) {
                // Here the body is posted before the session and token are saved, whereas
                // getAccessTokenByOTP saves first and posts last.
                validateOtpResult.value = response.body()
                saveUserSession(appPreference, response.body()?.data)
                saveAccessToken(response.body()?.data?.accessToken, appPreference)
            } else {
                handleOtpError(response.errorBody()?.charStream())
            }
        }
    }

    fun getAccessTokenByOTP(otp: String, token: String) {
        viewModelScope.launch {
            loading.value = true
            val language = appPreference.getString("language")!!
            val deviceAdsId = appPreference.getString("KEY_DEVICE_ADS_ID")!!
            val response = iamRepository.getAccessToken(language, deviceAdsId, otp, token)
            loading.value = false
            if (response.isSuccessful) {
                // The whole AccessTokenResponse is handed to saveUserSession, while
                // validateOtpRequest passes only its data field.
                saveUserSession(appPreference, response.body())
                saveAccessToken(response.body()?.accessToken, appPreference)
                accessTokenResult.value = response.body()
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }

    /**
     * Unlike validateOtpRequest, this sends no language or ads id and saves no session. It only
     * posts the password token for the next step.
     */
    fun validateOtpForPassword(otp: String, token: String) {
        viewModelScope.launch {
            loading.value = true
            val response = uamRepository.validateOtpForPassword(
                ValidateOtpForPasswordRequest(
                    otpCode = otp,
                    otpToken = token
                )
            )
            loading.value = false
            if (response.isSuccessful) {
                passwordValidationResult.value = response.body()
            } else {
                handleOtpError(response.errorBody()?.charStream())
            }
        }
    }

    /**
     * This call does not touch loading, and a failed response is dropped without calling any error
     * handler.
     */
    fun requestForDeviceSubscription() {
        viewModelScope.launch {
            val response = pushNotificationRepository.subscribeDevice(buildDeviceSubscriptionRequest())

            if (response.isSuccessful) {
                // Debug message, built but not used
                "Subscribe response: $response"
                subscriptionResult.value = response.body()
            }
        }
    }

    private fun buildDeviceSubscriptionRequest(): DeviceSubscriptionRequest {
        // The stored push token goes into the request without a null check, unlike the values read
        // with !! in the OTP methods.
        val deviceToken = appPreference.getString("device_token")
        val androidDevice: String = "android"

        return DeviceSubscriptionRequest(
            deviceToken = deviceToken,
            deviceType = androidDevice
        )
    }
}
