/*
 * Each invocation returns a fresh, empty MutableLiveData of String, so callers share no state.
 */
package com.rennevio.superApp.base.util

import androidx.lifecycle.MutableLiveData

object ApiErrorEventsApiErrorMsg2 : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()

}
