/*
 * Walks a brand-new number through sign-up from the launcher screen onward. At each step,
 * Screens.follow waits for the next started activity, checks its class and builds it from that
 * same intent. The Bangla choice made on the language screen is checked again several screens
 * later, on the OTP button's text. The end state is checked both on the stub backend's account and
 * in stored preferences.
 */
package com.rennevio.superApp;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.rennevio.TestApp;
import com.rennevio.rides.activities.landing.activity.NewLandingActivity;
import com.rennevio.superApp.ui.activity.add_user.SuperAppAddUserActivity;
import com.rennevio.superApp.ui.activity.language.SuperAppLanguageActivity;
import com.rennevio.superApp.ui.activity.onboarding.SuperAppOnBoardingActivity;
import com.rennevio.superApp.ui.activity.otp.SuperAppOtpActivity;
import com.rennevio.superApp.ui.activity.phonenumber.SuperAppPhoneActivity;
import com.rennevio.superApp.ui.activity.splash.SuperAppSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** A new number from the launcher in Bangla: splash, language, onboarding, phone, add user, OTP, landing. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @Test
    public void aNewNumberSignsUpFromTheLauncher() {
        BackendServer backend = TestApp.backend();
        // Granted before the splash is built, so the splash can move on to the language screen.
        Screens.grantPermissions();
        SuperAppSplashActivity splash = Robolectric.buildActivity(SuperAppSplashActivity.class).setup().get();

        SuperAppLanguageActivity language = Screens.follow(splash, SuperAppLanguageActivity.class);
        language.getBinding().btnBangla.performClick();
        SuperAppOnBoardingActivity onboarding = Screens.follow(language, SuperAppOnBoardingActivity.class);
        onboarding.getBinding().btnSkip.performClick();
        SuperAppPhoneActivity phone = Screens.follow(onboarding, SuperAppPhoneActivity.class);
        // An unknown number, typed before the terms box is ticked and continue is clicked, so the
        // next screen is add user.
        Screens.type(phone.getBinding().textViewPhoneNumber, "01811000001");
        phone.getBinding().termsCheckBox.setChecked(true);
        phone.getBinding().continueButton.performClick();
        SuperAppAddUserActivity addUser = Screens.follow(phone, SuperAppAddUserActivity.class);
        Screens.type(addUser.getBinding().textInputEditTextFirstName, "Tania");
        Screens.type(addUser.getBinding().textInputEditTextLastName, "Akter");
        addUser.getBinding().buttonSubmit.performClick();
        SuperAppOtpActivity otp = Screens.follow(addUser, SuperAppOtpActivity.class);
        // The Bangla verify label shows that the language chosen four screens earlier still
        // applies.
        assertEquals("যাচাই করুন", otp.getBinding().buttonVerify.getText().toString());
        // lastOtp returns the code the stub backend issued for this number after add user asked
        // for one.
        Screens.enterOtp(otp.getBinding(), backend.lastOtp("01811000001"));
        otp.getBinding().buttonVerify.performClick();

        // Only the landing intent is checked; the landing screen itself is never built.
        Screens.nextIntent(otp, NewLandingActivity.class);
        assertEquals("Tania", backend.accounts.get("01811000001").firstName);
        assertEquals("01811000001", Screens.prefs().getString("mobile"));
        // The stored user JSON joins first and last name with one space, so Tania and Akter give
        // Tania Akter.
        assertEquals("Tania Akter", JsonParser.parseString(Screens.prefs().getString("user")).getAsJsonObject().get("name").getAsString());
    }
}
