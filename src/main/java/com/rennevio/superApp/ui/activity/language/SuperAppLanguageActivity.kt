/*
 * Language picker screen: each button stores a language code through the view model, passes it to
 * LocaleContextWrapper.updateLanguage, then opens onboarding and finishes itself. Its base context
 * is wrapped through LocaleContextWrapper.wrapSaved, so its resources come from that wrapped
 * context.
 */
package com.rennevio.superApp.ui.activity.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rennevio.superApp.base.ui.BaseActivity
import com.rennevio.superApp.ui.activity.onboarding.SuperAppOnBoardingActivity
import com.rennevio.rides.databinding.ActivitySuperAppLanguageBinding
import helpers.LocaleContextWrapper

class SuperAppLanguageActivity :
    BaseActivity<LanguageViewModel, ActivitySuperAppLanguageBinding>(ActivitySuperAppLanguageBinding::inflate) {

    override fun setupViews() {
    }

    override fun attachBaseContext(context: Context) {
        // Runs before onCreate, so the layout inflated later comes from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnBangla.setOnClickListener {
            onBanglaClick()
        }
        binding.btnEnglish.setOnClickListener {
            onEnglishClick()
        }
    }

    fun onBanglaClick() {
        // Saving first means that onboarding's attachBaseContext, which also calls wrapSaved, runs
        // after the code is stored.
        viewModel.saveLanguage("bn")
        LocaleContextWrapper.updateLanguage(this, "bn")
        val intent = Intent(this, SuperAppOnBoardingActivity::class.java)
        // The flags are passed as an extra, not applied to the intent itself
        intent.putExtra(
            "flag",
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
        // Finishing removes this screen from the stack, so onboarding's back handler has to start
        // a new picker instance.
        finish()
    }

    fun onEnglishClick() {
        // Same sequence as onBanglaClick, with the code "en".
        viewModel.saveLanguage("en")
        LocaleContextWrapper.updateLanguage(this, "en")
        val intent = Intent(this, SuperAppOnBoardingActivity::class.java)
        intent.putExtra(
            "flag",
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
        finish()
    }
}
