/*
 * Lets the user pick Bangla or English through two buttons that go to LanguageClickListener with
 * indices 0 and 1. Each choice stores the language code, updates the locale from the stored value,
 * clears one stored field, opens WelcomeScreenActivity and then finishes this screen.
 */
package com.rennevio.rides.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ActivityLanguageBinding;

import helpers.LocaleContextWrapper;
import helpers.PreferenceUtility;

public class LanguageActivity extends BaseActivity2 {
    private ActivityLanguageBinding binding;
    private PreferenceUtility preferences;

    @Override
    public void initUI() {
        setUpListener();
    }

    @Override
    public void setUpListener() {
        binding.banglaButton.setOnClickListener(new LanguageClickListener(this, 0));
        binding.englishButton.setOnClickListener(new LanguageClickListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        preferences = PreferenceUtility.getInstance(this);
        initUI();
    }

    /**
     * English stores "en" and clears the stored "mobile" value. The locale is updated from what
     * was just stored, not from a literal.
     */
    public static void onEnglishSelected(LanguageActivity languageActivity, View view) {
        languageActivity.preferences.putString("language", "en");
        LocaleContextWrapper.updateLanguage(languageActivity, languageActivity.preferences.getString("language"));
        languageActivity.preferences.putString("mobile", "");
        Intent i = new Intent(languageActivity, WelcomeScreenActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing WelcomeScreenActivity in the task and removes
        // the screens above it; finish then removes this screen as well.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        languageActivity.startActivity(i);
        // The transition override must come right after startActivity to apply to this change of
        // screen.
        languageActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        languageActivity.finish();
    }

    /**
     * Follows the same steps as onEnglishSelected but with "bn", and clears "email" instead of
     * "mobile".
     */
    public static void onBanglaSelected(LanguageActivity languageActivity, View view) {
        languageActivity.preferences.putString("language", "bn");
        LocaleContextWrapper.updateLanguage(languageActivity, languageActivity.preferences.getString("language"));
        languageActivity.preferences.putString("email", "");
        Intent i = new Intent(languageActivity, WelcomeScreenActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        languageActivity.startActivity(i);
        languageActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        languageActivity.finish();
    }
}
