package com.rennevio.superApp.ui.activity.profile

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import com.rennevio.rides.R

/** An edited field drops its error, and Save follows whether the form differs from the loaded profile. */
abstract class ProfileFieldWatcher(protected val activity: SuperAppProfileActivity) : TextWatcher {
    abstract fun layout(): TextInputLayout

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        layout().error = null
        activity.setSaveButtonState(!activity.isProfileUnchanged())
    }
}

class FirstNameWatcher(activity: SuperAppProfileActivity) : ProfileFieldWatcher(activity) {
    override fun layout(): TextInputLayout = activity.binding.textInputLayoutFirstName
}

class LastNameWatcher(activity: SuperAppProfileActivity) : ProfileFieldWatcher(activity) {
    override fun layout(): TextInputLayout = activity.binding.textInputLayoutLastName
}

/** An email that is not empty must be an address; otherwise its message shows and Save is off. */
class EmailWatcher(activity: SuperAppProfileActivity) : ProfileFieldWatcher(activity) {
    override fun layout(): TextInputLayout = activity.binding.textInputLayoutEmail

    override fun afterTextChanged(s: Editable?) {
        val email = s?.toString()?.trim().orEmpty()
        if (email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            super.afterTextChanged(s)
        } else {
            layout().error = activity.getString(R.string.invalid_email)
            activity.setSaveButtonState(false)
        }
    }
}
