/*
 * Shows and edits the logged-in user's profile: first name, last name, email, gender and photo.
 * Saving goes through ProfileViewModel. onResume asks the view model for the user, and the
 * userLiveData observer fills the form and stores a snapshot in profileState. isProfileUnchanged
 * compares the live fields and isImageChanged against that snapshot to decide whether save is
 * enabled. Saving checks the names, then calls fileSyncRequest with JPEG bytes when a photo was
 * picked, or updateUser otherwise. tokenLiveData signals success and opens the landing screen,
 * while primaryState errors re-enable save.
 */
package com.rennevio.superApp.ui.activity.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennevio.rides.R
import com.rennevio.rides.activities.landing.activity.NewLandingActivity
import com.rennevio.rides.databinding.ActivitySuperAppProfileBinding
import com.rennevio.superApp.base.ui.BaseActivity
import com.rennevio.superApp.base.ui.ext.gone
import com.rennevio.superApp.base.ui.ext.visible
import com.rennevio.superApp.ui.activity.password.reset.SuperAppResetPasswordActivity
import form.ProfileFormState
import com.bumptech.glide.signature.ObjectKey
import helpers.LocaleContextWrapper
import user.LoggedInUserResponse
import java.io.ByteArrayOutputStream

class SuperAppProfileActivity :
    BaseActivity<ProfileViewModel, ActivitySuperAppProfileBinding>(ActivitySuperAppProfileBinding::inflate) {

    /**
     * Snapshot of the profile as last loaded; it stays null until the first userLiveData emission,
     * and isProfileUnchanged treats null as changed.
     */
    private var profileState: ProfileFormState? = null
    /**
     * Holds -1 until a profile arrives, then 1 or 0; it is passed to the reset-password screen as
     * is.
     */
    private var hasPasswordFlag: Int = -1
    /**
     * Set to true only after a photo is picked; it makes the form count as changed and switches
     * saving to the fileSyncRequest path.
     */
    private var isImageChanged: Boolean = false

    // Result callback for picking a profile image.
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onImagePicked
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.layoutPassword.setOnClickListener { onResetPasswordClicked(it) }
        binding.buttonSave.setOnClickListener { onSaveClicked(it) }
        binding.shapeableImageViewProfile.setOnClickListener { onPickPhotoClicked(it) }

        binding.textInputEditTextFirstName.addTextChangedListener(FirstNameWatcher(this))
        binding.textInputEditTextLastName.addTextChangedListener(LastNameWatcher(this))
        binding.textInputEditTextEmail.addTextChangedListener(EmailWatcher(this))

        val imageView = binding.shapeableImageViewProfile
        val url = (viewModel as ProfileViewModel).getProfileImageUrl()
        // The time-based ObjectKey gives each load a fresh Glide cache key, so the photo is
        // fetched again instead of taken from an earlier cached entry.
        Glide.with(imageView)
            .asDrawable()
            .load(url)
            .centerCrop()
            .error(R.drawable.ic_round_rennevio_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(System.currentTimeMillis()))
            .placeholder(R.drawable.ic_round_rennevio_placeholder)
            .into(imageView)

        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Reloading only when nothing is loaded yet or the form is unedited refreshes data after
        // returning from another screen without overwriting edits the user has not saved.
        if (profileState == null || isProfileUnchanged()) (viewModel as ProfileViewModel).getLoggedInUser()
    }

    override fun observeLiveData() {
        (viewModel as ProfileViewModel).userLiveData.observe(this) { response ->
            response?.let { userProfileResponse ->
                applyProfile(userProfileResponse)

                // The password section's title, subtitle and button switch between change-password
                // and set-password wording.
                if (userProfileResponse.data.hasPassword) {
                    binding.textViewTitle.text =
                        getString(R.string.profile_login_with_a_password_title_change_password)
                    binding.textViewSubtitle.text =
                        getString(R.string.profile_login_with_a_password_subtitle_change_password)
                    binding.buttonChangePassword.text = getString(R.string.change_password)
                } else {
                    binding.textViewTitle.text =
                        getString(R.string.profile_login_with_a_password_title_set_password)
                    binding.textViewSubtitle.text =
                        getString(R.string.profile_login_with_a_password_subtitle_set_password)
                    binding.buttonChangePassword.text = getString(R.string.set_password)
                }

                // 1 when the user already has a password, else 0
                hasPasswordFlag = if (userProfileResponse.data.hasPassword) 1 else 0

                // The mobile value is formatted into the country-code string resource.
                binding.textViewCountryCode.text =
                    String.format(getString(R.string.profile_country_code), userProfileResponse.data.mobile)
                binding.textInputEditTextFirstName.setText(userProfileResponse.data.firstName)
                binding.textInputEditTextLastName.setText(userProfileResponse.data.lastName)
                binding.textInputEditTextEmail.setText(userProfileResponse.data.email)

                // Gender codes 1, 2 and 3 match getSelectedGender; any other value leaves the
                // radio buttons as they were.
                when (userProfileResponse.data.gender) {
                    1 -> binding.radioButtonMale.isChecked = true
                    2 -> binding.radioButtonFemale.isChecked = true
                    3 -> binding.radioButtonOthers.isChecked = true
                }
                // Runs after applyProfile and all setText calls, so the fields are compared with
                // the new snapshot; a freshly loaded form normally matches it and save is
                // disabled.
                setSaveButtonState(!isProfileUnchanged())
            }
        }

        (viewModel as ProfileViewModel).loading.observe(this) { state ->
            state?.let {
                if (it) binding.lottieAnimationViewLoadingProfile.visible() else binding.lottieAnimationViewLoadingProfile.gone()
            }
        }

        primaryState.observe(this) { errorEvent ->
            errorEvent?.let {
                // Re-enables save after any error so the user can retry; only one specific error
                // code also marks the email field.
                setSaveButtonState(true)
                if (it.errorCode == "40076") {
                    binding.textInputLayoutEmail.error =
                        getString(R.string.email_already_used)
                }
            }
        }

        (viewModel as ProfileViewModel).tokenLiveData.observe(this) { tokenResponse ->
            tokenResponse?.let {
                // On success the loader is hidden and save is disabled before the message shows;
                // two seconds later the landing screen opens and this screen finishes.
                binding.lottieAnimationViewLoadingProfile.gone()
                setSaveButtonState(false)
                showMessage(getString(R.string.profile_update_success), 0)
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this@SuperAppProfileActivity, NewLandingActivity::class.java))
                    finish()
                }, 2000L)
            }
        }
    }

    override fun onBackPressed() {
        // Call super to handle default behavior
        super.onBackPressed()
        finish()
    }

    /**
     * All three gender buttons share one rule: when a button becomes checked, save is enabled only
     * if the form differs from the snapshot.
     */
    fun radioButtonGenderClick(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked

            when (view.id) {
                R.id.radioButtonMale -> if (checked) setSaveButtonState(!isProfileUnchanged())
                R.id.radioButtonFemale -> if (checked) setSaveButtonState(!isProfileUnchanged())
                R.id.radioButtonOthers -> if (checked) setSaveButtonState(!isProfileUnchanged())
            }
        }
    }

    private fun onPickPhotoClicked(view: View) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK

        // Asks for any image type with ACTION_PICK; the result is delivered to onImagePicked
        // through imagePickerLauncher.
        val pickIntent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_PICK
        }

        setTitle("Select Photo")

        imagePickerLauncher.launch(pickIntent)
    }

    private fun onImagePicked(result: ActivityResult) {
        // A cancelled pick leaves the shown image and isImageChanged untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val imageUri = result.data?.data

            // Decodes the full picked image from the content resolver.
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)

            // Display the image.
            val imageView = binding.shapeableImageViewProfile
            // The bitmap shown here is what onSaveClicked later reads back from the view's
            // drawable and compresses.
            Glide.with(imageView)
                .asBitmap()
                .load(bitmap)
                .centerCrop()
                .error(R.drawable.ic_round_rennevio_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_round_rennevio_placeholder)
                .into(imageView)

            isImageChanged = true
            setSaveButtonState(true)
        }
    }

    /**
     * Sets up the toolbar navigation and title.
     */
    private fun setupToolbar() {
        binding.includeToolbar.toolbar.setNavigationOnClickListener { onBackButtonClicked(it) }
        binding.includeToolbar.toolbar.title =
            getString(R.string.profile_title)
    }

    private fun onBackButtonClicked(view: View) {
        super.onBackPressed()
        finish()
    }

    /**
     * Copies the response into a new ProfileFormState that later edits are compared against.
     */
    private fun applyProfile(loggedInUserResponse: LoggedInUserResponse) {
        profileState = ProfileFormState().apply {
            firstName = loggedInUserResponse.data.firstName
            lastName = loggedInUserResponse.data.lastName
            // A null email becomes "" so that it matches the empty field shown after setText;
            // without this, an unedited form would count as changed.
            email = loggedInUserResponse.data.email ?: ""
            gender = loggedInUserResponse.data.gender
        }
    }

    /**
     * Returns 0 when no button is checked; the checks run in order, so the first checked button
     * wins.
     */
    fun getSelectedGender(): Int = when {
        binding.radioButtonMale.isChecked -> 1
        binding.radioButtonFemale.isChecked -> 2
        binding.radioButtonOthers.isChecked -> 3
        else -> 0
    }

    /**
     * Save runs only after validation. With a picked photo it sends the name, gender, email and
     * image bytes through fileSyncRequest; otherwise it sends the same fields to updateUser with
     * null for the image.
     */
    private fun onSaveClicked(view: View) {
        val isValid = validateInputs()
        if (isValid) {
            // Save is disabled before the request to stop repeat taps; an error event or a failed
            // image read turns it back on.
            setSaveButtonState(false)
            if (isImageChanged) {
                // If the shown drawable is not a BitmapDrawable, the cast throws and nothing is sent.
                val image: ByteArray = try {
                    val imageBitmap = (binding.shapeableImageViewProfile.drawable as BitmapDrawable).bitmap
                    val baos = ByteArrayOutputStream()
                    // JPEG at quality 80; the bytes are sent whole to fileSyncRequest.
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                    baos.toByteArray()
                } catch (e: Exception) {
                    setSaveButtonState(true)
                    return
                }
                (viewModel as ProfileViewModel).fileSyncRequest(
                    getFirstNameText(), getLastNameText(), getSelectedGender(),
                    getEmailText(), image
                )
            } else {
                (viewModel as ProfileViewModel).updateUser(
                    getFirstNameText(), getLastNameText(), getSelectedGender(),
                    getEmailText(), null
                )
            }
        }
    }

    /**
     * Only the names are required, and text is trimmed first, so "   " counts as empty. The email
     * is not checked, but every field error, including email, is cleared when both names pass.
     */
    private fun validateInputs(): Boolean {
        val firstName = binding.textInputEditTextFirstName.text.toString().trim()
        val lastName = binding.textInputEditTextLastName.text.toString().trim()
        val email = binding.textInputEditTextEmail.text.toString().trim()

        return when {
            firstName.isEmpty() -> {
                binding.textInputLayoutFirstName.error = getText(R.string.first_name_empty)
                false
            }
            lastName.isEmpty() -> {
                binding.textInputLayoutLastName.error = getText(R.string.last_name_empty)
                false
            }
            else -> {
                binding.textInputLayoutFirstName.error = null
                binding.textInputLayoutLastName.error = null
                binding.textInputLayoutEmail.error = null
                true
            }
        }
    }

    /**
     * true enables the button with a green background; false disables it and shows the orange
     * gradient.
     */
    fun setSaveButtonState(bool: Boolean) {
        if (bool) {
            binding.buttonSave.isEnabled = true
            binding.buttonSave.isClickable = true
            binding.buttonSave.setBackgroundResource(R.drawable.green_round_corner)
        } else {
            binding.buttonSave.isEnabled = false
            binding.buttonSave.isClickable = false
            binding.buttonSave.setBackgroundResource(R.drawable.orange_gradient)
        }
    }

    private fun onResetPasswordClicked(view: View) {
        val intent = Intent(this, SuperAppResetPasswordActivity::class.java)
        // Tags the reset-password screen as opened from the profile.
        intent.putExtra("origin", "profile")
        // Sends the hasPassword flag held in hasPasswordFlag (1 or 0) under "complete".
        intent.putExtra("complete", hasPasswordFlag)
        startActivity(intent)
    }

    private fun getFirstNameText(): String? {
        return binding.textInputEditTextFirstName.text?.toString()?.let {
            // The condition holds for any non-empty text, so "  Ann " gives "Ann", "   " gives ""
            // rather than null, and only "" gives null.
            if (it.isNotBlank() || it.isNotEmpty()) it.trim() else null
        }
    }

    private fun getLastNameText(): String? {
        return binding.textInputEditTextLastName.text?.toString()?.let {
            if (it.isNotBlank() || it.isNotEmpty()) it.trim() else null
        }
    }

    private fun getEmailText(): String? {
        return binding.textInputEditTextEmail.text?.toString()?.let {
            if (it.isNotBlank() || it.isNotEmpty()) it.trim() else null
        }
    }

    /**
     * Compares the raw, untrimmed field text, so adding a trailing space to "Ann" counts as a
     * change; picking a photo always makes the result false.
     */
    fun isProfileUnchanged(): Boolean {
        val firstName = binding.textInputEditTextFirstName.text.toString()
        val lastName = binding.textInputEditTextLastName.text.toString()
        val email = binding.textInputEditTextEmail.text.toString()
        val gender = getSelectedGender()

        val isStateUnchanged = profileState?.let {
            it.firstName == firstName &&
                    it.lastName == lastName &&
                    it.email == email &&
                    it.gender == gender
        } ?: false

        return isStateUnchanged && !isImageChanged
    }

    override fun attachBaseContext(newBase: Context) {
        // Resources for this activity, including every getString call here, come from the context
        // returned by LocaleContextWrapper.wrapSaved.
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(newBase))
    }

}
