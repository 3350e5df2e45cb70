/*
 * Password login screen for a phone number passed in through the launching intent. A text watcher
 * and isPasswordValid control the login button, and tapping it sends the phone number and typed
 * password to the view model. observeLiveData chains the results: an access token triggers
 * analytics calls and a device subscription request, and only the subscription result opens the
 * landing screen. A forgot-password result opens the OTP screen, and error codes from the base
 * class's state streams become field errors or dialogs that lead back to phone entry.
 */
package com.rennevio.superApp.ui.activity.password

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.text.HtmlCompat

import com.rennevio.rides.activities.landing.activity.NewLandingActivity
import com.rennevio.rides.databinding.ActivitySuperAppPasswordBinding
import com.rennevio.superApp.base.ui.BaseActivity
import com.rennevio.superApp.base.ui.ext.AlertDialogHelper
import com.rennevio.superApp.base.ui.ext.gone
import com.rennevio.superApp.base.ui.ext.visible
import com.rennevio.superApp.ui.activity.otp.SuperAppOtpActivity
import com.rennevio.superApp.ui.activity.password.reset.SuperAppResetPasswordActivity
import com.rennevio.superApp.ui.activity.phonenumber.SuperAppPhoneActivity

import helpers.LocaleContextWrapper

import utils.hideKeyboard

@Suppress("DEPRECATION")
class SuperAppPasswordActivity :
    BaseActivity<PasswordViewModel, ActivitySuperAppPasswordBinding>(
        ActivitySuperAppPasswordBinding::inflate,
    ) {
    /**
     * Read lazily from the "phoneNumber" extra and may be null; the !! uses in the login click and
     * requestForgotPassword throw if the activity was started without it.
     */
    val phoneNumber by lazy { intent.getStringExtra("phoneNumber") }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context with the saved locale makes every getString call below resolve
        // in the language the user picked.
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.materialTextViewForgotPassword.apply {
            val content = getString(com.rennevio.rides.R.string.i_forgot_my_password)
            val spannableString = SpannableString(content)
            // The underline spans the whole label, from index 0 to its length, so the
            // forgot-password text looks like a link.
            spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)
            text = spannableString
        }
        fromHtml()
        view.tvLoginWithOtp.setOnClickListener { navigateToPhoneActivity() }
        view.textInputEditTextPassword.requestFocus()
        view.textInputEditTextPassword.apply { addTextChangedListener(PasswordTextWatcher(this@SuperAppPasswordActivity)) }
        view.btLoginTapToEdit.setOnClickListener {
            // The check also updates the button and error state, so an invalid tap both does
            // nothing and disables the button.
            if (isPasswordValid()) {
                hideKeyboard()
                val password = view.textInputEditTextPassword.text.toString()
                viewModel.getAccessTokenByPassword(phoneNumber!!, password)
            }
        }
        view.materialTextViewForgotPassword.setOnClickListener { requestForgotPassword() }

        with(view) {
            toolbarContainer.toolbar.setNavigationOnClickListener { navigateToPhoneActivity() }
        }
    }

    private fun fromHtml() {
        // Both branches parse the resource with legacy HTML mode, so markup inside the string
        // shows as styled text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.tvLoginWithOtp.text = HtmlCompat.fromHtml(getString(com.rennevio.rides.R.string.or_login_with_otp), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            view.tvLoginWithOtp.apply {
                text = HtmlCompat.fromHtml(getString(com.rennevio.rides.R.string.or_login_with_otp), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Opens the reset screen with userType "existing", origin "password" and complete set to
     * RESULT_OK (-1), then finishes so this screen leaves the back stack.
     */
    fun clickForgetPassword(view: View) {
        val intent = Intent(this, SuperAppResetPasswordActivity::class.java)
        intent.putExtra("userType", "existing")
        intent.putExtra("origin", "password")
        intent.putExtra("complete", RESULT_OK)
        startActivity(intent)
        finish()
    }

    private fun isPasswordValid(): Boolean {
        val password = view.textInputEditTextPassword.text.toString()
        // Examples: "" shows the validation error and disables; "abc12" (5 chars) disables but
        // leaves any earlier error text; "abc123" enables and clears the error.
        return when {
            password.isEmpty() -> {
                view.tilPasswordSuper.error = getString(com.rennevio.rides.R.string.password_validation)
                setLoginButtonEnabled(false)
                false
            }
            password.length < 6 -> {
                setLoginButtonEnabled(false)
                false
            }
            else -> {
                setLoginButtonEnabled(true)
                view.tilPasswordSuper.error = null
                true
            }
        }
    }

    /**
     * In this class only isPasswordValid passes true, so after an error disables the button it
     * stays disabled until validation runs and succeeds.
     */
    fun setLoginButtonEnabled(enabled: Boolean) {
        if (enabled) {
            view.btLoginTapToEdit.isClickable = true
            view.btLoginTapToEdit.isEnabled = true
            // Clickability, enabled state and background always change together: the green
            // background means enabled and the orange gradient means disabled.
            view.btLoginTapToEdit.setBackgroundResource(com.rennevio.rides.R.drawable.green_round_corner)
        } else {
            view.btLoginTapToEdit.isClickable = false
            view.btLoginTapToEdit.isEnabled = false
            view.btLoginTapToEdit.setBackgroundResource(com.rennevio.rides.R.drawable.orange_gradient)
        }
    }

    override fun onBackPressed() {
        // The default back handling finishes this activity, and the phone screen is started
        // afterwards anyway.
        super.onBackPressed()
        navigateToPhoneActivity()
    }

    private fun navigateToPhoneActivity() {
        val intent = Intent(this, SuperAppPhoneActivity::class.java)
        // The flags travel as an int extra named "flag" rather than through setFlags, so they
        // affect nothing unless the phone screen reads that extra.
        intent.putExtra("flag", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun observeLiveData() {
        // A token result does not navigate by itself: it logs the login, sets the profile with an
        // empty second argument, then asks for device subscription.
        viewModel.accessTokenResult.observe(this, { response ->
            response?.let {
                clevertapHelper?.cleverTapLoginEvent(phoneNumber)
                clevertapHelper?.userProfile(phoneNumber, "")
                viewModel.requestForDeviceSubscription()
            }
        })
        viewModel.subscriptionResult.observe(this, { response ->
            response?.apply {
                response.let {
                    // Landing opens only after subscription succeeds, and finish keeps the user
                    // from coming back here.
                    NewLandingActivity.startActivity(this@SuperAppPasswordActivity, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    finish()
                }
            }
        })
        // A null value is ignored; true shows the loading animation and false hides it.
        viewModel.loading.observe(this, { show ->
            show?.let {
                if (show) {
                    with(view.lottieAnimationViewLoading) {
                        visible()
                    }
                } else {
                    with(view.lottieAnimationViewLoading) {
                        gone()
                    }
                }
            }
        })

        viewModel.forgotPasswordResult.observe(this, { response ->
            response?.apply {
                // The OTP screen gets the mobile number from the response, not the phoneNumber
                // extra, together with the token the OTP step needs.
                val otpToken = this.data.otpToken
                val phone = this.data.mobileNumber
                val intent = Intent(this@SuperAppPasswordActivity, SuperAppOtpActivity::class.java)
                intent.putExtra("flag", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("phoneNumber", phone)
                intent.putExtra("origin", "password")
                intent.putExtra("otpToken", otpToken)
                startActivity(intent)
                finish()
            }
        })

        primaryState.observe(this, { error ->
            error?.apply {
                hideKeyboard()
                // 40073: wrong password, 40065: user locked out
                if (this.errorCode == "40073") {
                    view.tilPasswordSuper.error = getString(com.rennevio.rides.R.string.password_wrong_or_invalid_password)
                    // Disabling here stops a second attempt until validation runs and enables the
                    // button again.
                    setLoginButtonEnabled(false)
                } else if (this.errorCode == "40065") {
                    setLoginButtonEnabled(false)
                    // A locked-out user can only confirm the dialog, and confirming returns them
                    // to phone entry.
                    AlertDialogHelper(
                        this@SuperAppPasswordActivity,
                        getString(com.rennevio.rides.R.string.global_attention),
                        "",
                        getString(com.rennevio.rides.R.string.password_user_locked_out),
                        false,
                    ).apply {
                        setPositiveButton(getString(com.rennevio.rides.R.string.okay)) {
                            navigateToPhoneActivity()
                        }
                    }.buildDialog().show()
                }
            }
        })

        secondaryState.observe(this, { errorType ->
            errorType?.let {
                // Only the rate-limit code gets a message; every other secondary error just
                // disables the login button without telling the user why.
                when (it.errorCode) {
                    // OTP rate limit reached
                    "40068" -> {
                        AlertDialogHelper(
                            this,
                            getString(com.rennevio.rides.R.string.global_attention),
                            "",
                            getString(com.rennevio.rides.R.string.otp_rate_limit_message),
                            false,
                        ).apply {
                            setPositiveButton(getString(com.rennevio.rides.R.string.okay)) {
                                navigateToPhoneActivity()
                            }
                        }.buildDialog().show()
                    }
                    else -> {
                        setLoginButtonEnabled(false)
                    }
                }
            }
        })
    }

    private fun requestForgotPassword() {
        // The outcome arrives through forgotPasswordResult, which starts the OTP screen.
        viewModel.forgotPassword(phoneNumber!!)
    }
}
