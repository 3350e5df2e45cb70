/*
 * Sends an add-user request through the repository, shows progress through the base loading flag,
 * and hands the response body or the error to the observers.
 */
package com.rennevio.superApp.ui.activity.add_user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennevio.superApp.base.ui.BaseViewModel
import kotlinx.coroutines.launch
import preference.AppPreference
import uam.UamRepository
import account.AddUserRequest
import user.ApiStatusResponse

class AddUserViewModel(
    private val uamRepository: UamRepository,
    appPreference: AppPreference,
) : BaseViewModel() {
    val addUserResult = MutableLiveData<ApiStatusResponse>()

    fun addUser(userAddBody: AddUserRequest) {
        viewModelScope.launch(exceptionHandler) {
            loading.value = true
            // The loading flag is cleared only after this suspending call returns normally.
            val response = uamRepository.addUser(userAddBody)
            loading.value = false
            if (response.isSuccessful) {
                addUserResult.value = response.body()
            } else {
                // The error stream is null when the response has no error body.
                handleError(response.errorBody()?.charStream())
            }
        }
    }
}
