/*
 * Checks onboarding's two exits: skip starts the phone screen, and back starts the language
 * screen.
 */
package com.rennevio.superApp.ui.activity.onboarding;

import com.rennevio.superApp.Screens;
import com.rennevio.superApp.ui.activity.language.SuperAppLanguageActivity;
import com.rennevio.superApp.ui.activity.phonenumber.SuperAppPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuperAppOnBoardingActivityTest {

    @Test
    public void skipOpensThePhoneScreenAndBackTheLanguageScreen() {
        SuperAppOnBoardingActivity onboarding = Screens.open(SuperAppOnBoardingActivity.class, null);
        onboarding.getBinding().btnSkip.performClick();
        Screens.nextIntent(onboarding, SuperAppPhoneActivity.class);

        // A second instance is opened because the first has already started the phone screen, and
        // nextIntent took that intent off its queue.
        SuperAppOnBoardingActivity again = Screens.open(SuperAppOnBoardingActivity.class, null);
        again.onBackPressed();
        Screens.nextIntent(again, SuperAppLanguageActivity.class);
    }
}
