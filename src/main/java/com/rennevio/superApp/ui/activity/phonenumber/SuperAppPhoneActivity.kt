/*
 * Collects a phone number, enables the continue button only for an acceptable number with the
 * terms box ticked, then routes by whether the number is registered. Each edit runs phonePattern
 * and hasBlockedPrefix, and updateButtonState turns their verdict and the checkbox into the
 * button's state; ticking the box re-runs the same check. Continue hands the typed text to
 * PhoneViewModel, and observeLiveData turns its answer into the OTP screen, the add-user screen or
 * an error dialog. Back returns to onboarding.
 */
package com.rennevio.superApp.ui.activity.phonenumber

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.core.widget.doAfterTextChanged
import com.rennevio.rides.BuildConfig
import com.rennevio.rides.R
import com.rennevio.rides.databinding.ActivitySuperAppPhoneBinding
import com.rennevio.superApp.base.ui.BaseActivity
import com.rennevio.superApp.base.ui.ext.AlertDialogHelper
import com.rennevio.superApp.base.ui.ext.gone
import com.rennevio.superApp.base.ui.ext.visible
import com.rennevio.superApp.ui.activity.add_user.SuperAppAddUserActivity
import com.rennevio.superApp.ui.activity.onboarding.SuperAppOnBoardingActivity
import com.rennevio.superApp.ui.activity.otp.SuperAppOtpActivity
import java.util.regex.Pattern
import helpers.LocaleContextWrapper
import utils.KeyboardUtils

class SuperAppPhoneActivity:
    BaseActivity<PhoneViewModel, ActivitySuperAppPhoneBinding>(
        ActivitySuperAppPhoneBinding::inflate
    ) {
    companion object {
        @JvmField
        val placeholderCode = 0
    }

    /**
     * attachBaseContext runs before onCreate, so every later resource lookup on this screen goes
     * through the context returned by LocaleContextWrapper.wrapSaved.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(newBase))
    }

    /**
     * Accepts an optional "+88" or "88" followed by an 11-digit number starting with "01". For
     * example, "01712345678" and "+8801712345678" match, but "1712345678" and "017123456789" do
     * not. The ^ and $ anchors make find() test the whole string.
     */
    private val phonePattern = Pattern.compile("^(?:\\+?88)?01[0-9]\\d{8}$")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val containsNonNumeric = binding.termsCheckBox.isChecked
        // set up terms and condition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.termsTextView.text = HtmlCompat.fromHtml(
                getString(R.string.phone_page_temrs_condition),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.termsTextView.text = HtmlCompat.fromHtml(getString(R.string.phone_page_temrs_condition), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        binding.textViewPhoneNumber.requestFocus()

        binding.continueButton.setOnClickListener(this::onContinueClick)
        binding.termsTextView.setOnClickListener(this::showTermsAndCondition)
        binding.textViewPhoneNumber.doAfterTextChanged { text ->
            val phone = text.toString()
            // The pattern is tested first, so hasBlockedPrefix only sees strings of at least 11
            // characters and its slice stays in range. "01012345678" matches the pattern but is
            // refused because it starts with "010".
            updateButtonState(phonePattern.matcher(phone).find() && !hasBlockedPrefix(phone))
        }
        binding.helpButton.setOnClickListener(this::onHelpButtonClick)
        binding.termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsCheckedChanged(buttonView, isChecked)
        }


        /** ToolBar Listener **/
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackPressed)
        binding.toolbarLayout.toolbar.title = ""
    }
override fun observeLiveData() {
        viewModel.loading.observe(this, { loading ->
            loading?.let {
                if (it) binding.lottieAnimationViewLoading.visible() else binding.lottieAnimationViewLoading.gone()
            }
        })

        // Null results are skipped. Both branches finish this activity after starting the next
        // one, so going back from the OTP or add-user screen does not land here. Only the OTP
        // route is given a user type, "existing".
        viewModel.registrationResult.observe(this, { result ->
            result?.let {
               if(result.isExists()){
                        KeyboardUtils.hideKeyboard(this)
                        val intent = Intent(this, SuperAppOtpActivity::class.java)
                        // The number is read from the field when the answer arrives, not taken
                        // from the string that was sent to the view model.
                        intent.putExtra("phoneNumber", binding.textViewPhoneNumber.text.toString())
                        intent.putExtra("userType", "existing")
                        startActivity(intent)

                        finish()
                }else{
                    binding.lottieAnimationViewLoading.visibility = View.GONE
                        KeyboardUtils.hideKeyboard(this)
                        val intent = Intent(this, SuperAppAddUserActivity::class.java)
                        intent.putExtra("phoneNumber", binding.textViewPhoneNumber.text.toString())
                        startActivity(intent)
                        finish()
                }

            }
        })




        // Only errorCode "40068" produces a dialog here. It shows the OTP rate-limit text, is
        // built with cancelable = false, and has an okay button whose action does nothing further.
        viewModel.primaryState.observe(this) { errorBody ->
            errorBody?.let {
                if (errorBody.errorCode == "40068") {
                    AlertDialogHelper(
                        this,
                        getString(R.string.global_attention),
                        "",
                        messageText = getString(R.string.otp_rate_limit_message),
                        cancelable = false,
                    ).apply {
                        setPositiveButton(getString(R.string.okay)) {}
                        buildDialog().show()
                    }
                }
            }
        }

    }
    /**
     * The inherited back handling runs first. Then onboarding is started with CLEAR_TOP and
     * NEW_TASK, which clears activities above an existing onboarding instance, and this screen is
     * finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, SuperAppOnBoardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
    /**
     * The button is enabled only when isValid is true and the terms box is ticked at this moment.
     * For example, a valid number with the box unticked still gets the orange and red disabled
     * look. isClickable and isEnabled are always set together.
     */
    fun updateButtonState(isValid: Boolean) {
        if (isValid && binding.termsCheckBox.isChecked) {
            binding.continueButton.isClickable = true
            binding.continueButton.isEnabled = true
            binding.continueButton.setBackgroundResource(R.drawable.green_round_corner)
            binding.continueBorder.setBackgroundResource(R.drawable.green_btn_border)
        } else {
            binding.continueButton.setBackgroundResource(R.drawable.orange_gradient)
            binding.continueBorder.setBackgroundResource(R.drawable.red_btn_border)
            binding.continueButton.isClickable = false
            binding.continueButton.isEnabled = false
        }
    }
    /**
     * Looks only at the first three characters of the last eleven (the local number after any
     * country prefix) and returns true for "012" or "010". Callers treat true as a reason to
     * refuse. The slice needs at least three characters.
     */
    fun hasBlockedPrefix(inputString: String): Boolean {
        // Example: "+8801012345678" gives the last eleven "01012345678", which slices to "010", so
        // the result is true. "+8801712345678" gives "017", so the result is false. On a
        // three-character slice, contains works as an equality test.
        val substring = inputString.takeLast(11).slice(0..2)
        val startsWith012 = substring.contains("012")
        val startsWith010 = substring.contains("010")
        return startsWith012 || startsWith010
    }
    /**
     * Ticking the box re-runs the pattern and prefix check and enables continue only if both pass;
     * otherwise nothing changes. Unticking disables the button and resets its background, but
     * leaves continueBorder's drawable as it was.
     */
    private fun onTermsCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        "Checked or not: " + isChecked

        if (isChecked) {
            val inputStr = binding.textViewPhoneNumber.text.toString()

            val matcher = phonePattern.matcher(inputStr)
            if (matcher?.find() == true && !hasBlockedPrefix(binding.textViewPhoneNumber.text.toString())) {
                updateButtonState(true)
            }
        } else {
            binding.continueButton.setBackgroundResource(R.drawable.orange_gradient)
            binding.continueButton.isClickable = false
            binding.continueButton.isEnabled = false
        }
    }


    private fun showTermsAndCondition(textView: View) {
    }

    //On continue button click event
    fun onContinueClick(v: View) {
        startPhoneCheck()

    }

    // Check whether the phone number is registered
    private fun startPhoneCheck() {
        // The animation is shown right away, before the view model raises its loading flag; that
        // flag's observer hides the animation again.
        binding.lottieAnimationViewLoading.visible()
        KeyboardUtils.hideKeyboard(this)
        viewModel.isPhoneNumberRegistered(binding.textViewPhoneNumber.text.toString())
    }


    /*******************************************
     * Invokes base on Back pressed IN ToolBar
     ******************************************/
    private fun onBackPressed(view: View) {
        onBackPressed()
    }

    /*******************************************
     * Help button listener
     ******************************************/
    private fun onHelpButtonClick(view: View) {
        // ACTION_DIAL opens the dialer with the helpline number filled in and leaves placing the
        // call to the user, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${BuildConfig.HELPLINE_NUM}")
        startActivity(intent)
    }

}
