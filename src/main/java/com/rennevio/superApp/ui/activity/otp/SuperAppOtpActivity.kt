/*
 * Runs a six-box one-time-code screen. On create it reads the phone number, user type, origin and
 * a first token from the intent, may request a code, starts a 60-second resend countdown and wires
 * up the boxes and buttons. Verify makes one of three view-model calls, chosen by user type and
 * origin, and passes the token last set by the intent or by sendOtpResult. LiveData observers
 * handle the results: they store the user, log analytics events and move to the landing, password,
 * phone or reset-password screen, and every such move finishes this activity.
 */
package com.rennevio.superApp.ui.activity.otp

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.rennevio.rides.R
import com.rennevio.rides.activities.landing.activity.NewLandingActivity
import com.rennevio.superApp.base.ui.ext.AlertDialogHelper
import com.rennevio.superApp.base.ui.ext.gone
import com.rennevio.superApp.base.ui.ext.visible
import com.rennevio.superApp.base.util.OtpViewController
import com.rennevio.superApp.ui.activity.password.SuperAppPasswordActivity
import com.rennevio.superApp.ui.activity.password.reset.SuperAppResetPasswordActivity
import com.rennevio.superApp.ui.activity.phonenumber.SuperAppPhoneActivity
import com.rennevio.rides.databinding.OtpActivityBinding
import com.rennevio.superApp.base.ui.BaseActivity
import helpers.LocaleContextWrapper
import utils.KeyboardUtils
import user.ValidateOtpResponse
import java.util.Date

class SuperAppOtpActivity : BaseActivity<OtpViewModel, OtpActivityBinding>(OtpActivityBinding::inflate) {
    /**
     * Each lazy extra is read from the intent on first access and is null if the extra was not
     * sent; the later phoneNumber!! calls throw in that case.
     */
    private val _phoneNumber  by lazy { intent.getStringExtra("phoneNumber") }
    private val _userType  by lazy { intent.getStringExtra("userType") }
    /**
     * The empty start value is replaced in onCreate by the "otpToken" extra, which may be null.
     * sendOtpResult can overwrite it later, and a null value makes verify send nothing and makes
     * resend fall back to a fresh send request.
     */
    private var otpToken: String? = ""
    lateinit var otpViewController: OtpViewController


    val origin      get() = _origin
    private val _origin  by lazy { intent.getStringExtra("origin") }

    val phoneNumber get() = _phoneNumber

    private fun openPasswordActivity() {
        val intent = Intent(this, SuperAppPasswordActivity::class.java)
        // The three flags are OR-ed into one Int and sent as the "flag" extra. They are not set on
        // this intent itself, so reading them is left to the receiving activity.
        intent.putExtra("flag", Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("phoneNumber", phoneNumber)
        startActivity(intent)
        finish()
    }

    /**
     * Set only by the timer callbacks. It is true from the first tick until onFinish, and
     * onBackPressed reads it.
     */
    private var isTimerRunning = false
    private var resendTimer: CountDownTimer? = null

    /**
     * Ticks every 1000 ms. The label shows whole seconds mod 60: 45300 ms left gives 45300 / 1000
     * = 45, 45 % 60 = 45, so the text is "45 " plus the seconds string.
     */
    private inner class OtpCountDownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(milliSeconds: Long) {
            isTimerRunning = true
            binding.textViewTimer.text = "${milliSeconds / 1000 % 60} ${getString(R.string.seconds)}"
        }

        /**
         * When the countdown ends, the timer layout is swapped for the resend link, so a new code
         * can only be requested after the full wait.
         */
        override fun onFinish() {
            isTimerRunning = false
            binding.layoutTimer.visibility = View.GONE
            binding.textViewResend.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the resend link before the countdown so it can't be tapped while counting. It is
     * called from onCreate and after every resend click, and each call stores the newest timer in
     * resendTimer.
     */
    private fun startResendTimer() {
        binding.textViewResend.visibility = View.GONE
        binding.layoutTimer.visibility = View.VISIBLE
        val timer = OtpCountDownTimer(60000)
        resendTimer = timer
        timer.start()
    }

    /**
     * The saved locale has to be applied here, before resources are resolved, so that every
     * getString in this activity uses the chosen language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(newBase))
    }

    override fun observeLiveData() {
        // On a successful check, the user is written as JSON under the "user" preference key, then
        // registration and login analytics events are sent, and then the landing screen opens.
        viewModel.validateOtpResult.observe(this) { response ->
            if (response != null) {
                val user = response.user
                viewModel.appPreference.putString("user",Gson().toJson(user))
                clevertapHelper?.clevertapEventUserRegister(
                    "4.0.4",
                    getString(R.string.source_name), user.name, user.phone, user.email,
                    Date(), ""
                )
                clevertapHelper?.cleverTapLoginEvent(phoneNumber)
                clevertapHelper?.userProfile(phoneNumber, "")
                goToLandingScreen()
                // Reads the stored user back from the preferences
                Gson().fromJson(viewModel.appPreference.getString("user"), ValidateOtpResponse::class.java)
            }
        }

        // The device subscription request is sent and the landing screen opens at once.
        // subscriptionResult below also routes to landing if it arrives while this activity still
        // observes.
        viewModel.accessTokenResult.observe(this) { response ->
            if (response != null) {
                clevertapHelper?.cleverTapLoginEvent(phoneNumber)
                clevertapHelper?.userProfile(phoneNumber, "")
                viewModel.requestForDeviceSubscription()
                goToLandingScreen()
            }
        }

        viewModel.subscriptionResult.observe(this) { response ->
            if (response != null) {
                goToLandingScreen()
            }
        }

        viewModel.errorMessage.observe(this) { message ->
            if (message != null) {
                showMessage(message, Snackbar.LENGTH_SHORT)
            }
        }

        // The token from a send request replaces otpToken for later resend and verify calls.
        // Accounts without a password lose the "login with password" link.
        viewModel.sendOtpResult.observe(this) { response ->
            if (response != null) {
                otpToken = response.token
                if (!response.hasPassword) {
                    binding.materialTextViewPassword.gone()
                }
            }
        }

        // Drives the loading animation. onVerifyClick also shows it directly before sending.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading != null) {
                if (isLoading) {
                    binding.lottieAnimationViewLoading.visible()
                } else {
                    binding.lottieAnimationViewLoading.gone()
                }
            }
        }

        // A successful password-flow check hands its passwordToken to the reset-password screen.
        viewModel.passwordValidationResult.observe(this) {
            if (it != null) {
                goToResetPasswordScreen(it.data.passwordToken)
            }
        }

        // For 40055 the error text shows, the boxes turn red and Verify is disabled. 40068 shows a
        // dialog that returns to the phone screen, and 40051/40053 show a dialog that opens the
        // password screen. Any other code hides the inline error.
        primaryState.observe(this) {
            if (it != null) {
                when (it.errorCode) {
                    "40055" -> {
                        binding.textViewOtpError.visible()
                        highlightOtpBoxesError()
                        setVerifyButtonEnabled(false)
                    }
                    "40068" -> {
                        // The last argument false is passed the same way in every dialog built in
                        // this method.
                        val helper = AlertDialogHelper(
                            this@SuperAppOtpActivity,
                            getString(R.string.global_attention),
                            "",
                            getString(R.string.otp_rate_limit_message),
                            false
                        )
                        helper.setPositiveButton(getString(R.string.okay)) { goToPhoneScreen() }
                        helper.buildDialog().show()
                    }
                    "40051", "40053" -> {
                        val helper = AlertDialogHelper(
                            this@SuperAppOtpActivity,
                            getString(R.string.global_attention),
                            "",
                            getString(R.string.global_session_expire),
                            false
                        )
                        helper.setPositiveButton(getString(R.string.okay)) { goToPasswordScreen() }
                        helper.buildDialog().show()
                    }
                    else -> {
                        binding.textViewOtpError.gone()
                    }
                }
            }
        }

        // Same handling as primaryState, except that 40051/40053 send the user to the phone screen
        // instead of the password screen.
        secondaryState.observe(this) {
            if (it != null) {
                when (it.errorCode) {
                    "40055" -> {
                        binding.textViewOtpError.visible()
                        highlightOtpBoxesError()
                        setVerifyButtonEnabled(false)
                    }
                    "40068" -> {
                        val helper = AlertDialogHelper(
                            this@SuperAppOtpActivity,
                            getString(R.string.global_attention),
                            "",
                            getString(R.string.otp_rate_limit_message),
                            false
                        )
                        helper.setPositiveButton(getString(R.string.okay)) { goToPhoneScreen() }
                        helper.buildDialog().show()
                    }
                    "40051", "40053" -> {
                        val helper = AlertDialogHelper(
                            this@SuperAppOtpActivity,
                            getString(R.string.global_attention),
                            "",
                            getString(R.string.global_session_expire),
                            false
                        )
                        helper.setPositiveButton(getString(R.string.okay)) { goToPhoneScreen() }
                        helper.buildDialog().show()
                    }
                    else -> {
                        binding.textViewOtpError.gone()
                    }
                }
            }
        }
    }

    /**
     * Only sets the red border on all six boxes; nothing in this method restores the normal
     * background.
     */
    private fun highlightOtpBoxesError() {
        binding.textInputEditTextOtpOne.setBackgroundResource(R.drawable.red_btn_border)
        binding.textInputEditTextOtpTwo.setBackgroundResource(R.drawable.red_btn_border)
        binding.textInputEditTextOtpThree.setBackgroundResource(R.drawable.red_btn_border)
        binding.textInputEditTextOtpFour.setBackgroundResource(R.drawable.red_btn_border)
        binding.textInputEditTextOtpFive.setBackgroundResource(R.drawable.red_btn_border)
        binding.textInputEditTextOtpSix.setBackgroundResource(R.drawable.red_btn_border)
    }

    private fun goToPasswordScreen() {
        openPasswordActivity()
    }

    private fun goToPhoneScreen() {
        val intent = Intent(this, SuperAppPhoneActivity::class.java)
        intent.putExtra("flag", Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Opens landing with FLAG_ACTIVITY_CLEAR_TOP and a null second argument, then finishes so back
     * does not return here.
     */
    private fun goToLandingScreen() {
        NewLandingActivity.startActivity(this, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        finish()
    }

    /**
     * Marks the origin as "OTP", passes the token from passwordValidationResult (possibly null)
     * and sends -1 as the "complete" extra.
     */
    private fun goToResetPasswordScreen(passwordToken: String?) {
        val intent = Intent(this, SuperAppResetPasswordActivity::class.java)
        intent.putExtra("phoneNumber", phoneNumber)
        intent.putExtra("origin", "OTP")
        intent.putExtra("flag", Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("passwordToken", passwordToken)
        intent.putExtra("complete", -1)
        startActivity(intent)
        finish()
    }

    /**
     * The timer is cancelled only while it runs. onDestroy cancels it again regardless, so that
     * call is harmless.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isTimerRunning) {
            resendTimer?.cancel()
        }
    }

    /**
     * Cancelling before super.onDestroy stops any pending tick from writing to the binding of a
     * destroyed activity.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites the "" start value, possibly with null.
        otpToken = intent.getStringExtra("otpToken")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.materialTextViewPassword.text = HtmlCompat.fromHtml(getString(R.string.or_login_with_password), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding.materialTextViewPassword.text = HtmlCompat.fromHtml(getString(R.string.or_login_with_password), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Kotlin's String?.equals is null-safe, so a missing "userType" extra counts as not
        // existing and hides the password link. For an existing user a code is requested at once,
        // and its token arrives via sendOtpResult.
        if (_userType.equals("existing")) {
            binding.materialTextViewPassword.visible()
            viewModel.sendOtpRequest(phoneNumber!!)
        } else {
            binding.materialTextViewPassword.gone()
        }

        startResendTimer()

        binding.textInputEditTextOtpOne.requestFocus()

        binding.textViewResend.setOnClickListener { onResendClick() }

        binding.materialTextViewPassword.setOnClickListener { onPasswordLinkClick() }

        binding.buttonVerify.setOnClickListener { onVerifyClick() }

        // The boxes are listed in screen order. onVerifyClick relies on isComplete and getOtp from
        // this controller.
        otpViewController = OtpViewController(listOf(binding.textInputEditTextOtpOne, binding.textInputEditTextOtpTwo, binding.textInputEditTextOtpThree, binding.textInputEditTextOtpFour, binding.textInputEditTextOtpFive, binding.textInputEditTextOtpSix))

        // Each box gets its own watcher class, built with this activity.
        binding.textInputEditTextOtpOne.addTextChangedListener(OtpFirstDigitWatcher(this))
        binding.textInputEditTextOtpTwo.addTextChangedListener(OtpSecondDigitWatcher(this))
        binding.textInputEditTextOtpThree.addTextChangedListener(OtpThirdDigitWatcher(this))
        binding.textInputEditTextOtpFour.addTextChangedListener(OtpFourthDigitWatcher(this))
        binding.textInputEditTextOtpFive.addTextChangedListener(OtpFifthDigitWatcher(this))
        binding.textInputEditTextOtpSix.addTextChangedListener(OtpSixthDigitWatcher(this))
        binding.layoutToolbar.toolbar.setNavigationOnClickListener { onBackButtonClick() }

        // Only the "password" origin changes the toolbar title. onBackButtonClick and
        // onVerifyClick branch on the same value.
        if (origin.equals("password")) {
            binding.layoutToolbar.toolbar.title = getString(R.string.super_reset_password_title_reset)
        }
    }

    /**
     * The toolbar back arrow returns to where the flow started: the password screen for the
     * "password" origin, the phone screen for anything else, including a null origin.
     */
    private fun onBackButtonClick() {
        if (origin.equals("password")) {
            openPasswordActivity()
        } else {
            goToPhoneScreen()
        }
    }

    /**
     * Hides the keyboard, then resends with the current token. The countdown restarts even when
     * neither branch sends anything (token null and user not existing).
     */
    private fun onResendClick() {
        KeyboardUtils.hideKeyboard(this)
        // When no token came with the intent and no sendOtpResult has set one yet, an existing
        // user's initial request is sent again.
        val token = otpToken
        if (token != null) {
            viewModel.resendOtpRequest(token)
        } else if (_userType.equals("existing")) {
            viewModel.sendOtpRequest(phoneNumber!!)
        }
        startResendTimer()
    }

    private fun onPasswordLinkClick() {
        KeyboardUtils.hideKeyboard(this)
        openPasswordActivity()
    }

    /**
     * The existing-user check comes before the origin check, so an existing user arriving from the
     * password flow still gets getAccessTokenByOTP. getOtp()!! assumes a complete set of boxes
     * yields a non-null code.
     */
    private fun onVerifyClick() {
        if (otpViewController.isComplete()) {
            KeyboardUtils.hideKeyboard(this)
            // When otpToken is null no request is sent and the loading animation is not shown.
            otpToken?.let {
                binding.lottieAnimationViewLoading.visible()
                if (_userType.equals("existing")) {
                    viewModel.getAccessTokenByOTP(otpViewController.getOtp()!!, it)
                } else if (origin.equals("password")) {
                    viewModel.validateOtpForPassword(otpViewController.getOtp()!!, it)
                } else {
                    viewModel.validateOtpRequest(otpViewController.getOtp()!!, it)
                }
            }
        } else {
            // Shown when isComplete is false.
            showMessage("Please enter OTP", Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * Enabled and clickable are always changed together with the background, so the look of the
     * button matches its state.
     */
    fun setVerifyButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.buttonVerify.isEnabled = true
            binding.buttonVerify.isClickable = true
            binding.buttonVerify.setBackgroundResource(R.drawable.green_round_corner)
        } else {
            binding.buttonVerify.isEnabled = false
            binding.buttonVerify.isClickable = false
            binding.buttonVerify.setBackgroundResource(R.drawable.orange_gradient)
        }
    }
}
