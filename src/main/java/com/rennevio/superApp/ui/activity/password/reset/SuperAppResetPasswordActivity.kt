/*
 * Three password flows share one screen, chosen by the extras. With "origin" set to "profile" and
 * "complete" 1 it is a change, and the old-password field shows and is sent. "profile" with any
 * other value is a set. Any other origin is a recovery that uses the "passwordToken" extra.
 * onCreate picks the title and the old field's visibility, submit checks the length and calls the
 * matching view-model method, and observeLiveData turns each result into navigation or a message.
 */
package com.rennevio.superApp.ui.activity.password.reset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.material.snackbar.Snackbar
import com.rennevio.rides.R
import com.rennevio.rides.databinding.ActivitySuperAppResetPasswordBinding
import com.rennevio.superApp.base.ui.BaseActivity
import com.rennevio.superApp.base.ui.ext.gone
import com.rennevio.superApp.base.ui.ext.visible
import com.rennevio.superApp.ui.activity.password.SuperAppPasswordActivity
import helpers.LocaleContextWrapper

/**
 * Resets, sets or changes the password, as the extras select: from the profile ("origin" profile)
 * an account with a password ("complete" 1) changes it with the old one and one without sets it;
 * from the OTP check the new password is saved with the "passwordToken", and the user then signs
 * in with it.
 */
class SuperAppResetPasswordActivity :
    BaseActivity<ResetPasswordViewModel, ActivitySuperAppResetPasswordBinding>(
        ActivitySuperAppResetPasswordBinding::inflate
    ) {
    /**
     * Lazy because an activity's intent is not available yet when its properties initialize during
     * construction.
     */
    private val origin by lazy { intent.getStringExtra("origin") }
    /**
     * For example, origin "profile" with complete 1 is a change; origin "profile" with complete
     * missing reads 0 and so is a set; a null origin is neither.
     */
    private val isChange by lazy { origin == "profile" && intent.getIntExtra("complete", 0) == 1 }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarLayout.toolbar.title = getString(
            when {
                // A missing origin also gets the reset title, since null is not "profile".
                origin != "profile" -> R.string.super_reset_password_title_reset
                isChange -> R.string.change_password
                else -> R.string.set_password
            }
        )
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        if (isChange) binding.textInputLayoutOldPassword.visible() else binding.textInputLayoutOldPassword.gone()
        binding.buttonSubmit.setOnClickListener { onSubmitClick() }
    }

    private fun onSubmitClick() {
        val password = binding.textInputEditTextNewPassword.text.toString()
        // Six characters is the minimum; "abcde" stops here with the validation message and sends
        // no request. The old password is not length-checked.
        if (password.length < 6) {
            binding.textInputLayoutNewPassword.error = getString(R.string.password_validation)
            return
        }
        binding.textInputLayoutNewPassword.error = null
        when {
            // The old password goes as the second argument even when it is empty.
            isChange -> viewModel.passwordChange(password, binding.textInputEditTextOldPassword.text.toString())
            // Reached only when isChange is false, so this is a profile without a password.
            origin == "profile" -> viewModel.passwordSet(password)
            else -> viewModel.passwordRecovery(intent.getStringExtra("passwordToken").orEmpty(), password)
        }
    }

    override fun observeLiveData() {
        viewModel.loading.observe(this) {
            if (it == true) binding.lottieAnimationViewLoading.visible() else binding.lottieAnimationViewLoading.gone()
        }
        // Recovery goes on to the password screen with the phone number from the incoming extras.
        // this.intent is needed because the local intent shadows the activity's.
        viewModel.recoveryResult.observe(this) {
            val intent = Intent(this, SuperAppPasswordActivity::class.java)
            intent.putExtra("phoneNumber", this.intent.getStringExtra("phoneNumber"))
            startActivity(intent)
            finish()
        }
        viewModel.passwordChangeResult.observe(this) { onSaved() }
        viewModel.passwordSetResult.observe(this) { onSaved() }
        primaryState.observe(this) {
            // Only in change mode and for code "40073" does the message go on the old-password
            // field. Every other error, including 40073 outside change mode, goes to a snackbar,
            // with the validation text when the message is null.
            if (isChange && it.errorCode == "40073") {
                binding.textInputLayoutOldPassword.error = getString(R.string.password_wrong_or_invalid_password)
            } else {
                showMessage(it.message ?: getString(R.string.password_validation), Snackbar.LENGTH_LONG)
            }
        }
    }

    /** Shows that the password is saved, then returns to the profile. */
    private fun onSaved() {
        showMessage(getString(R.string.password_saved), Snackbar.LENGTH_LONG)
        // The 2000 ms delay lets the saved message be seen before the screen closes.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 2000L)
    }
}
