/*
 * Checks what tapping Bangla on the language screen does. It should store bn under language in
 * preferences and switch the screen's own resources to the bn locale. The onboarding screen
 * started next should then show its skip label in Bangla.
 */
package com.rennevio.superApp.ui.activity.language;

import static org.junit.Assert.assertEquals;

import com.rennevio.rides.databinding.ActivitySuperAppLanguageBinding;
import com.rennevio.superApp.Screens;
import com.rennevio.superApp.ui.activity.onboarding.SuperAppOnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuperAppLanguageActivityTest {

    @Test
    public void banglaIsStoredAndSetAndOnboardingFollowsInBangla() {
        SuperAppLanguageActivity language = Screens.open(SuperAppLanguageActivity.class, null);

        language.getBinding().btnBangla.performClick();

        assertEquals("bn", Screens.prefs().getString("language"));
        // Read from the language screen's own configuration before the next screen is built, so
        // the switch has already taken effect there.
        assertEquals("bn", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        SuperAppOnBoardingActivity onboarding = Screens.follow(language, SuperAppOnBoardingActivity.class);
        assertEquals("এড়িয়ে যান", onboarding.getBinding().btnSkip.getText().toString());
    }
}
