/*
 * The add-user screen's input handling. One click listener class chooses its work from an action
 * number fixed when it is made. The name watchers report each field's validity to the activity and
 * then ask it to recompute the submit button. The activity holds the validity flags; the watchers
 * only write them and never read them.
 */
package com.rennevio.superApp.ui.activity.add_user

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * The add-user screen's clicks: 0 the toolbar's back, 1 submit, 2 and 3 the clear icons of the
 * first and last name.
 */
class ProfileClickListener(private val activity: SuperAppAddUserActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // An action outside 0 to 3 matches no branch, so the click does nothing.
        when (action) {
            0 -> activity.onBackPressed()
            1 -> activity.onSubmitClick(view)
            // text is checked for null, so a field with no Editable is simply left alone.
            2 -> activity.binding.textInputEditTextFirstName.text?.clear()
            3 -> activity.binding.textInputEditTextLastName.text?.clear()
        }
    }
}

/** Submit is enabled while both names hold text. */
abstract class NameWatcher(protected val activity: SuperAppAddUserActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Only emptiness counts, so a single space is valid. The flag is set before
        // updateSubmitButton so the recompute reads the new value.
        setValid(!s.isNullOrEmpty())
        activity.updateSubmitButton()
    }

    abstract fun setValid(valid: Boolean)
}

class FirstNameWatcher(activity: SuperAppAddUserActivity) : NameWatcher(activity) {
    override fun setValid(valid: Boolean) = activity.setFirstNameValid(valid)
}

class LastNameWatcher(activity: SuperAppAddUserActivity) : NameWatcher(activity) {
    override fun setValid(valid: Boolean) = activity.setLastNameValid(valid)
}
