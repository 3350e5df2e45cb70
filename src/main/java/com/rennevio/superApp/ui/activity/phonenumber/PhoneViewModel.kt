/*
 * Asks the repository whether a phone number is registered and publishes the answer for an
 * observing screen. The inherited loading flag is raised for the duration of the call.
 */
package com.rennevio.superApp.ui.activity.phonenumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennevio.superApp.base.ui.BaseViewModel
import kotlinx.coroutines.launch
import uam.UamRepository
import user.PhoneNumberExistsResponse

class PhoneViewModel (
    private val uamRepository: UamRepository
) : BaseViewModel() {
    val registrationResult = MutableLiveData<PhoneNumberExistsResponse?>()

    fun isPhoneNumberRegistered(phoneNumber: String) {
        viewModelScope.launch(dispatcher) {
            loading.value = true
            val response = uamRepository.doesNumberExists(phoneNumber)
            loading.value = false
            // A failed response leaves registrationResult untouched, and its error body goes to
            // handleError instead.
            if (response.isSuccessful) {
                registrationResult.value = response.body()
            } else {
                handleError(response.errorBody()?.charStream())
            }
        }
    }
}
