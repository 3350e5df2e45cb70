/*
 * Six watchers, one for each OTP box, share the base logic and differ only in which box they
 * recolour. On each edit that leaves text, the base hides the error text, gives its own box the
 * green border and enables verify. An edit that empties the box changes nothing.
 */
package com.rennevio.superApp.ui.activity.otp

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.rennevio.rides.R
import com.rennevio.superApp.base.ui.ext.gone

/**
 * A typed digit ends a shown OTP error: the error text hides, the box's red border turns green
 * and verify is enabled again.
 */
abstract class OtpDigitWatcher(private val activity: SuperAppOtpActivity) : TextWatcher {
    abstract fun box(): TextInputEditText

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Deleting a digit leaves the box green and verify enabled; only typing clears the error
        // state.
        if (s.isNullOrEmpty()) return
        activity.binding.textViewOtpError.gone()
        // Only this watcher's box turns green; the other five keep whatever border they had.
        box().setBackgroundResource(R.drawable.green_btn_border)
        activity.setVerifyButtonEnabled(true)
    }
}

/**
 * Each subclass keeps its own activity reference because the base's field is private and box()
 * needs the binding.
 */
class OtpFirstDigitWatcher(private val activity: SuperAppOtpActivity) : OtpDigitWatcher(activity) {
    override fun box() = activity.binding.textInputEditTextOtpOne
}

class OtpSecondDigitWatcher(private val activity: SuperAppOtpActivity) : OtpDigitWatcher(activity) {
    override fun box() = activity.binding.textInputEditTextOtpTwo
}

class OtpThirdDigitWatcher(private val activity: SuperAppOtpActivity) : OtpDigitWatcher(activity) {
    override fun box() = activity.binding.textInputEditTextOtpThree
}

class OtpFourthDigitWatcher(private val activity: SuperAppOtpActivity) : OtpDigitWatcher(activity) {
    override fun box() = activity.binding.textInputEditTextOtpFour
}

class OtpFifthDigitWatcher(private val activity: SuperAppOtpActivity) : OtpDigitWatcher(activity) {
    override fun box() = activity.binding.textInputEditTextOtpFive
}

class OtpSixthDigitWatcher(private val activity: SuperAppOtpActivity) : OtpDigitWatcher(activity) {
    override fun box() = activity.binding.textInputEditTextOtpSix
}
