/*
 * Gathers the device and auth tokens the splash screen needs. It fetches the Firebase messaging
 * token, stores the advertising ID when the view model is created, and requests an anonymous
 * access token. Results reach the activity through two LiveData fields. Tokens are also written to
 * AppPreference under fixed keys, which isAuthenticated and checkDeviceTokenAndNavigate read back.
 */
package com.rennevio.superApp.ui.activity.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.rennevio.superApp.base.ui.BaseViewModel
import com.rennevio.superApp.base.util.AdsInfo
import kotlinx.coroutines.launch
import preference.AppPreference
import iam.IamRepository
import auth.AccessTokenResponse

class SuperAppSplashViewModel(
    context: Context,
    private val iamRepository: IamRepository,
    val appPreference: AppPreference,
) : BaseViewModel() {

    /**
     * Set only after a successful token response has been saved, so an observer can rely on the
     * preferences already holding it.
     */
    var accessTokenLiveData: MutableLiveData<AccessTokenResponse> = MutableLiveData()
    var deviceTokenLiveData: MutableLiveData<String> = MutableLiveData()

    fun getTokenFromFireBase() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            deviceTokenLiveData.value = task.result
            appPreference.putString("device_token", "${task.result}")
        }
    }

    init {
        // Runs once at construction, inside viewModelScope, so it stops if the view model is
        // cleared.
        viewModelScope.launch {
            appPreference.putString("KEY_DEVICE_ADS_ID", AdsInfo(context).getAdvertisingId())
            AdsInfo(context).getAdvertisingId()
        }
    }

    fun getAnonymousAccessToken() {
        viewModelScope.launch(exceptionHandler) {
            val response = iamRepository.getAccessToken("authenticate_site", "superapp", "", "", "")
            // A failed response never sets accessTokenLiveData, so the activity does not navigate.
            if (response.isSuccessful) {
                saveAccessToken(response.body())
                accessTokenLiveData.value = response.body()
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }

    /**
     * Locks on this instance so the four key writes are not interleaved with another call. A null
     * body stores null under every key.
     */
    @Synchronized
    private fun saveAccessToken(response: AccessTokenResponse?) {
        appPreference.putString("KEY_IAM_ACCESS_TOKEN", response?.accessToken)
        appPreference.putString("KEY_IAM_REFRESH_TOKEN", response?.refreshToken)
        appPreference.putString("KEY_IAM_SCOPE", response?.scope)
        appPreference.putString("KEY_IAM_TOKEN_TYPE", response?.tokenType)
    }

    // Authenticated once both an access token and a mobile number are stored
    fun isAuthenticated(): Boolean =
        !appPreference.getString("KEY_IAM_ACCESS_TOKEN").isNullOrEmpty() &&
            !appPreference.getString("mobile").isNullOrEmpty()
}
