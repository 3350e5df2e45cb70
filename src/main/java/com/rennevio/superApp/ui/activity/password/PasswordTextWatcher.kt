package com.rennevio.superApp.ui.activity.password

import android.text.Editable
import android.text.TextWatcher

/** Login is enabled from six characters on, the length the login check asks for. */
class PasswordTextWatcher(private val activity: SuperAppPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val valid = (s?.length ?: 0) >= 6
        if (valid) activity.view.tilPasswordSuper.error = null
        activity.setLoginButtonEnabled(valid)
    }
}
