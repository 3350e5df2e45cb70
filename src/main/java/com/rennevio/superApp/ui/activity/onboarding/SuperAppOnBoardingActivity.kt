/*
 * Onboarding screen reached from the language picker. It wraps its base context through
 * LocaleContextWrapper.wrapSaved, tints the status bar, and hands the skip button to
 * ActivityClickListener. Pressing back reopens the language picker and closes this screen.
 */
package com.rennevio.superApp.ui.activity.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.rennevio.health.ui.bottomsheet.bookappointment.mvp.ActivityClickListener
import com.rennevio.rides.R
import com.rennevio.superApp.base.ui.BaseActivity
import com.rennevio.superApp.ui.activity.language.SuperAppLanguageActivity
import com.rennevio.rides.databinding.ActivitySuperAppOnBoardingBinding
import helpers.LocaleContextWrapper

class SuperAppOnBoardingActivity : BaseActivity<OnBoardingViewModel, ActivitySuperAppOnBoardingBinding>(ActivitySuperAppOnBoardingBinding::inflate) {

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(context))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The picker finished itself when it launched this screen, so back starts a fresh instance
        // instead of returning to one.
        startActivity(Intent(this, SuperAppLanguageActivity::class.java))
        finish()
    }

    companion object {
        @JvmField
        val initialPage = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor only exists from API 21, hence the version check.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.onboarding_status_bar))
        }
        binding.btnSkip.setOnClickListener(ActivityClickListener(this))
    }
}
