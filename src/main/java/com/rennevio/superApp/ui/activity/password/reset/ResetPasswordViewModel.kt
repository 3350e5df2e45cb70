/*
 * Runs three password operations (change, token-based recovery and set) against the account
 * repository and gives each outcome to observers through its own LiveData. Each call launches in
 * viewModelScope, so it is cancelled with the ViewModel, and raises the shared loading flag only
 * around the repository call. A successful body goes to the matching result field; otherwise the
 * error body goes to handleError as a character stream.
 */
package com.rennevio.superApp.ui.activity.password.reset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennevio.superApp.base.ui.BaseViewModel
import kotlinx.coroutines.launch
import uam.UamRepository
import preference.AppPreference
import account.ChangePasswordRequest
import account.PasswordRecoverRequest
import account.PasswordSetRequest
import user.PasswordRecoverResponse
import password.PasswordResponse

class ResetPasswordViewModel(appPreference: AppPreference,private val uamRepository: UamRepository) : BaseViewModel() {

    val recoveryResult: MutableLiveData<PasswordRecoverResponse> = MutableLiveData()
    val passwordChangeResult: MutableLiveData<PasswordResponse> = MutableLiveData()
    val passwordSetResult: MutableLiveData<PasswordResponse> = MutableLiveData()

    fun passwordChange(newPassword: String, oldPassword: String) {
        viewModelScope.launch {
            loading.value = true
            val response = uamRepository.changePassword(ChangePasswordRequest(newPassword, oldPassword))
            // Loading is cleared before any result is published, so observers see it stop before
            // they react to success or error.
            loading.value = false

            if (response.isSuccessful) {
                passwordChangeResult.value = response.body()
            } else {
                // A null errorBody passes null to handleError through the safe call.
                handleError(response.errorBody()?.charStream())
            }
        }
    }

    fun passwordRecovery(token: String, password: String) {
        viewModelScope.launch {
            loading.value = true
            val response = uamRepository.passwordRecovery(PasswordRecoverRequest(token, password))
            loading.value = false

            if (response.isSuccessful) {
                recoveryResult.value = response.body()
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }

    fun passwordSet(newPassword: String) {
        viewModelScope.launch {
            loading.value = true
            val response = uamRepository.passwordSet(PasswordSetRequest(newPassword))
            loading.value = false

            if (response.isSuccessful) {
                passwordSetResult.value = response.body()
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }
}
