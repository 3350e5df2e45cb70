package com.rennevio.superApp.base.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.AccessTokenResponse
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import preference.AppPreference
import r2.ErrorCodeEvent
import w2.ErrorCodeEvent2
import java.io.Reader
import kotlin.coroutines.CoroutineContext

/**
 * What every superApp view model shares: the loading flag, messages, the error events the screens
 * observe (the server's error code) and storing the session.
 */
abstract class BaseViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val snackbarMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val primaryState = MutableLiveData<ErrorCodeEvent>()
    val secondaryState = MutableLiveData<ErrorCodeEvent2>()

    /** A failed call (no connection, an unreadable answer) ends the loading and shows its message. */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        loading.postValue(false)
        snackbarMessage.postValue(throwable.message ?: throwable.javaClass.simpleName)
    }

    val dispatcher: CoroutineContext = Dispatchers.Main + exceptionHandler

    /** An error answer: its code goes to the screen's primary error stream. */
    fun handleError(reader: Reader?) {
        parse(reader)?.let {
            errorMessage.value = it.message
            primaryState.value = it
        }
    }

    /** An error answer of an OTP or password check. */
    fun handleOtpError(reader: Reader?) = handleError(reader)

    /** An error answer of the forgotten-password request: its code goes to the secondary stream. */
    fun handleForgotPasswordError(reader: Reader?) {
        parse(reader)?.let { secondaryState.value = ErrorCodeEvent2(it.errorCode, it.message) }
    }

    /** An error answer of the token refresh. */
    fun handleRefreshError(reader: Reader?) = handleForgotPasswordError(reader)

    private fun parse(reader: Reader?): ErrorCodeEvent? = try {
        reader?.use { Gson().fromJson(it, ErrorCodeEvent::class.java) }
    } catch (e: RuntimeException) {
        ErrorCodeEvent(null, e.message)
    }

    /** Stores the session's tokens. */
    fun storeTokens(appPreference: AppPreference, response: AccessTokenResponse?) {
        appPreference.putString("KEY_IAM_ACCESS_TOKEN", response?.accessToken)
        appPreference.putString("KEY_IAM_REFRESH_TOKEN", response?.refreshToken)
        appPreference.putString("KEY_IAM_SCOPE", response?.scope)
        appPreference.putString("KEY_IAM_TOKEN_TYPE", response?.tokenType)
    }

    /** Stores the session's tokens and the user's claims from its access token. */
    fun saveUserSession(appPreference: AppPreference, response: AccessTokenResponse?) {
        storeTokens(appPreference, response)
        val token = response?.accessToken ?: return
        val jwt = JWT(token)
        appPreference.putString("sub", jwt.subject)
        appPreference.putString("first_name", jwt.getClaim("given_name").asString())
        appPreference.putString("last_name", jwt.getClaim("family_name").asString())
        appPreference.putString("display_name", jwt.getClaim("display_name").asString())
        appPreference.putString("mobile", jwt.getClaim("phone_number").asString())
        appPreference.putString("email", jwt.getClaim("email").asString())
    }

    fun saveAccessToken(accessToken: String?, appPreference: AppPreference) {
        appPreference.putString("KEY_IAM_ACCESS_TOKEN", accessToken)
    }
}
