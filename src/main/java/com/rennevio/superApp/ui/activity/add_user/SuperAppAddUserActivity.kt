/*
 * Collects a first and last name, checks them, and sends an add-user request carrying the phone
 * number received in the launching intent. A successful reply opens the OTP screen with the
 * returned token and closes this one. One error code shows a dialog that leads back to the
 * phone-number screen; any other error only refreshes the submit button. The button's state comes
 * from two flags, which are set through their setters.
 */
package com.rennevio.superApp.ui.activity.add_user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.rennevio.rides.R
import com.rennevio.rides.databinding.ActivityAddUserBinding
import com.rennevio.superApp.base.ui.BaseActivity
import com.rennevio.superApp.base.ui.ext.AlertDialogHelper
import com.rennevio.superApp.base.ui.ext.gone
import com.rennevio.superApp.base.ui.ext.visible
import com.rennevio.superApp.ui.activity.otp.SuperAppOtpActivity
import com.rennevio.superApp.ui.activity.phonenumber.SuperAppPhoneActivity
import helpers.LocaleContextWrapper
import account.AddUserRequest
import java.util.UUID
import java.util.regex.Pattern

class SuperAppAddUserActivity :
    BaseActivity<AddUserViewModel, ActivityAddUserBinding>(ActivityAddUserBinding::inflate) {
    /**
     * Read lazily from the launching intent; a submit throws if this extra is missing, because of
     * the non-null assertion.
     */
    private val phoneNumber: String? by lazy { intent.getStringExtra("phoneNumber") }
    private var firstNameValid = false
    private var lastNameValid = false
    /**
     * Used with matches(), which must match the whole string, so "Ann3" matches and "Ann" does
     * not.
     */
    private val containsDigitPattern: Pattern = Pattern.compile(".*[0-9].*")

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding.textInputEditTextFirstName.requestFocus()
        clevertapHelper?.clevertapEventRegistrationInit(
            "4.0.4",
            getString(R.string.source_name),
            phoneNumber
        )

        // The tag passed with each listener (1 for submit, 2 and 3 for the end icons, 0 for
        // navigation) is only read by ProfileClickListener.
        binding.buttonSubmit.setOnClickListener(ProfileClickListener(this, 1))
        binding.textInputEditTextFirstName.addTextChangedListener(FirstNameWatcher(this))
        binding.textInputEditTextLastName.addTextChangedListener(LastNameWatcher(this))
        binding.textInputLayoutFirstName.setEndIconOnClickListener(ProfileClickListener(this, 2))
        binding.textInputLayoutLastName.setEndIconOnClickListener(ProfileClickListener(this, 3))
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(
            ProfileClickListener(
                this,
                0
            )
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(newBase))
    }

    override fun observeLiveData() {
        viewModel.run {
            // A null result is ignored; otherwise the returned OTP token is passed on to the OTP
            // screen.
            addUserResult.observe(this@SuperAppAddUserActivity, Observer {
                it?.let { result ->
                    navigateToOtp(this@SuperAppAddUserActivity, result.data.otpToken)
                }
            })
            loading.observe(this@SuperAppAddUserActivity, Observer {
                it?.let { isLoading ->
                    if (isLoading) {
                        binding.lottieAnimationViewLoading.visible()
                    } else {
                        binding.lottieAnimationViewLoading.gone()
                    }
                }
            })
        }
        primaryState.observe(this, Observer {
            it?.let { errorCodeEvent ->
                if (errorCodeEvent.errorCode == "40068") {
                    AlertDialogHelper(
                        this,
                        getString(R.string.global_attention),
                        "", getString(R.string.otp_rate_limit_message), false
                    ).apply {
                        setPositiveButton(getString(R.string.okay)) {
                            val intent = Intent(
                                this@SuperAppAddUserActivity,
                                SuperAppPhoneActivity::class.java
                            )
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            this@SuperAppAddUserActivity.startActivity(intent)
                            this@SuperAppAddUserActivity.finish()
                        }
                    }.buildDialog().show()
                } else {
                    // Every other error code only re-applies the button state from the current
                    // validity flags.
                    updateSubmitButton()
                }
            }
        })
    }

    private fun navigateToOtp(fromActivity: SuperAppAddUserActivity, otpToken: String) {
        val intent = Intent(fromActivity, SuperAppOtpActivity::class.java)
        // The flags go into a "flag" extra for the OTP screen; this intent's own flags are left
        // unset.
        intent.putExtra(
            "flag",
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        intent.putExtra("phoneNumber", fromActivity.phoneNumber)
        intent.putExtra("otpToken", otpToken)
        intent.putExtra("userType", "new")
        fromActivity.startActivity(intent)
        fromActivity.finish()
    }

    /**
     * Both names are trimmed first, so input made only of spaces counts as empty.
     */
    fun onSubmitClick(view: View) {
        val firstName = binding.textInputEditTextFirstName.text.toString().trim()
        val lastName = binding.textInputEditTextLastName.text.toString().trim()
        var isValid = true

        // Only the first branch that matches runs. For example, first name "A1" with an empty last
        // name reports only the empty last name. Errors are cleared only when both names pass.
        when {
            firstName.isEmpty() && lastName.isEmpty() -> {
                binding.textInputLayoutFirstName.setError(getString(R.string.first_name_empty))
                binding.textInputLayoutLastName.setError(getString(R.string.last_name_empty))
                isValid = false
            }

            firstName.isEmpty() -> {
                binding.textInputLayoutFirstName.setError(getString(R.string.first_name_empty))
                isValid = false
            }

            lastName.isEmpty() -> {
                binding.textInputLayoutLastName.setError(getString(R.string.last_name_empty))
                isValid = false
            }

            // Digit checks run only when both names are non-empty.
            containsDigitPattern.matcher(firstName).matches() -> {
                binding.textInputLayoutFirstName.setError(getString(R.string.first_name_no_number))
                isValid = false
            }

            containsDigitPattern.matcher(lastName).matches() -> {
                binding.textInputLayoutLastName.setError(getString(R.string.last_name_no_number))
                isValid = false
            }

            else -> {
                binding.textInputLayoutFirstName.setError(null)
                binding.textInputLayoutLastName.setError(null)
            }
        }

        if (isValid) {
            // A new random UUID is generated on every valid submit, so two submits send two
            // different ids.
            viewModel.addUser(
                AddUserRequest(
                    UUID.randomUUID().toString(),
                    firstName,
                    lastName,
                    phoneNumber!!
                )
            )
        }
    }


    /**
     * The button is enabled only when both flags are true; otherwise it is disabled, cannot be
     * clicked, and gets the orange background.
     */
    fun updateSubmitButton() {
        if (firstNameValid && lastNameValid) {
            binding.buttonSubmit.setClickable(true)
            binding.buttonSubmit.setEnabled(true)
            binding.buttonSubmit.setBackgroundResource(R.drawable.green_round_corner)
        } else {
            binding.buttonSubmit.setClickable(false)
            binding.buttonSubmit.setEnabled(false)
            binding.buttonSubmit.setBackgroundResource(R.drawable.orange_gradient)
        }
    }


    /**
     * Setting a flag does not refresh the button; updateSubmitButton must be called afterwards.
     */
    fun setFirstNameValid(valid: Boolean) {
        firstNameValid = valid
    }

    fun setLastNameValid(valid: Boolean) {
        lastNameValid = valid
    }
}
