/*
 * Runs the splash screen. It waits for a network signal, asks for location and phone-state
 * permissions, then opens the landing screen for an authenticated user, or else fetches an
 * anonymous access token and opens the language screen. onCreate subscribes connectionObserver to
 * internetChecker. A true value starts the Firebase token fetch and the Dexter permission check.
 * Granted permissions or a Dexter error lead to checkDeviceTokenAndNavigate. The anonymous token
 * comes back through accessTokenLiveData, which setupViews observes. The progress bar is set to 50
 * on creation and to 100 just before either screen opens.
 */
package com.rennevio.superApp.ui.activity.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.rennevio.rides.R
import com.rennevio.rides.activities.landing.activity.NewLandingActivity
import com.rennevio.rides.databinding.ActivitySuperAppBinding
import com.rennevio.superApp.base.ui.BaseActivity
import com.rennevio.superApp.ui.activity.language.SuperAppLanguageActivity
import auth.AccessTokenResponse

class SuperAppSplashActivity :
    BaseActivity<SuperAppSplashViewModel, ActivitySuperAppBinding>(
        ActivitySuperAppBinding::inflate
    ),
    MultiplePermissionsListener,
    PermissionRequestErrorListener {

    /**
     * Kept as a field so the retry action can remove and re-add this same observer instance.
     */
    private val connectionObserver = Observer<Boolean> { onConnectionResult(it) }

    private fun onConnectionResult(isConnected: Boolean) {
        // The Firebase fetch and the permission request run side by side. If permissions resolve
        // first, deviceTokenLiveData may still be null when checkDeviceTokenAndNavigate reads it.
        if (isConnected) {
            viewModel.getTokenFromFireBase()
            // Results arrive through this activity's MultiplePermissionsListener and
            // PermissionRequestErrorListener methods. onSameThread keeps those callbacks on the
            // calling thread.
            Dexter.withContext(this)
                .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE")
                .withListener(this)
                .withErrorListener(this)
                .onSameThread()
                .check()
        } else {
            binding.root.showSnackbar(binding.root,
                getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE,
                getString(R.string.retry)) {
                // LiveData hands a newly added observer its latest value, so re-observing runs
                // onConnectionResult again with the current connectivity state.
                internetChecker.removeObserver(connectionObserver)
                internetChecker.observe(this, connectionObserver)
            }
        }
    }

    override fun setupViews() {
        // Navigation happens only for a non-null response. Clearing the top and finishing removes
        // the splash from the back stack.
        viewModel.accessTokenLiveData.observe(this, object : Observer<AccessTokenResponse> {
            override fun onChanged(response: AccessTokenResponse?) {
                response?.let {
                    binding.progressBar.progress = 100
                    Intent(this@SuperAppSplashActivity, SuperAppLanguageActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this)
                        finish()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.progressBar.progress = 50
        internetChecker.observe(this, connectionObserver)
        // Window.statusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.window.statusBarColor = ContextCompat.getColor(this,
                R.color.rennevioColorPrimaryDark)
        }
    }

    /**
     * A Dexter error still continues to navigation, so the splash does not stall on it.
     */
    override fun onError(error: DexterError?) {
        checkDeviceTokenAndNavigate()
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?,
    ) {
        // Continuing without a rationale lets the system dialog appear at once.
        token!!.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // Only the all-granted case navigates. Otherwise the user stays here with a snackbar
        // pointing to the settings screen.
        if (report!!.areAllPermissionsGranted()) {
            checkDeviceTokenAndNavigate()
        } else {
            var message = getString(R.string.phone_permission_message)
            binding.root.showSnackbar(binding.root, message,
                Snackbar.LENGTH_INDEFINITE, getString(R.string.go_settings)) {
                openAppSettings()
            }
        }
        // A permanently denied permission can no longer be requested from the app, so settings is
        // the only route offered.
        if (report.isAnyPermissionPermanentlyDenied) {
            val message = getString(R.string.phone_permission_message)
            binding.root.showSnackbar(binding.root, message, Snackbar.LENGTH_INDEFINITE,
                getString(R.string.go_settings)) { openAppSettings() }

        }
    }


    private fun checkDeviceTokenAndNavigate() {
        // The Firebase token is copied only when the stored one is empty or blank. For example,
        // stored "" with LiveData holding "abc" writes "abc"; if the LiveData is still null,
        // nothing is written.
        if (viewModel.appPreference.getString("device_token")!!.isEmpty() || viewModel.appPreference.getString("device_token")!!
                .isBlank()
        ) {
            viewModel.deviceTokenLiveData.value?.let {
                viewModel.appPreference.putString("device_token", "$it")
            }
        }
        // An access token alone is not enough. Without a stored mobile number, a new anonymous
        // token is requested.
        if (viewModel.isAuthenticated()) {
            binding.progressBar.progress = 100
            NewLandingActivity.startActivity(this, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)
            finish()
        } else {
            // The result reaches this activity through accessTokenLiveData, which setupViews
            // observes.
            viewModel.getAnonymousAccessToken()
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
