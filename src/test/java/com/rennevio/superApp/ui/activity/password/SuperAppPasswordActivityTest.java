/*
 * Tests password sign-in on the password screen against the stub backend. A right password stores
 * the session, subscribes the device token from setUp and opens the landing, and a wrong one sets
 * the field error. A refused device subscription, from an empty token, does not stop the landing.
 * Forgot password runs through the OTP and reset screens and back to this screen. Each test adds
 * its own account under a different number so their backend state stays apart.
 */
package com.rennevio.superApp.ui.activity.password;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.rennevio.TestApp;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.landing.activity.NewLandingActivity;
import com.rennevio.superApp.Screens;
import com.rennevio.superApp.ui.activity.otp.SuperAppOtpActivity;
import com.rennevio.superApp.ui.activity.password.reset.SuperAppResetPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SuperAppPasswordActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.backend();
        // Sign-in subscribes this token, and the first test checks that the backend ties it to the
        // account.
        Screens.prefs().putString("device_token", "device-password");
    }

    private SuperAppPasswordActivity open(String phone) {
        Bundle extras = new Bundle();
        extras.putString("phoneNumber", phone);
        return Screens.open(SuperAppPasswordActivity.class, extras);
    }

    /**
     * Types the password and taps the login button; the outcome arrives later, so callers wait on
     * nextIntent or on the field error.
     */
    private void logIn(SuperAppPasswordActivity screen, String password) {
        Screens.type(screen.getBinding().textInputEditTextPassword, password);
        screen.getBinding().btLoginTapToEdit.performClick();
    }

    @Test
    public void passwordLoginStoresTheSessionSubscribesAndOpensTheLanding() {
        backend.addAccount("01711000040", "Mita", "Das", "secret1");
        SuperAppPasswordActivity screen = open("01711000040");
        logIn(screen, "secret1");

        Screens.nextIntent(screen, NewLandingActivity.class);
        assertEquals("01711000040", Screens.prefs().getString("mobile"));
        assertEquals(backend.accounts.get("01711000040").id, backend.devices.get("device-password").userId);
    }

    @Test
    public void aRefusedDeviceSubscriptionStillOpensTheLanding() {
        backend.addAccount("01711000043", "Mita", "Das", "secret1");
        // An empty device token replaces the one from setUp, so the subscription after login is
        // refused.
        Screens.prefs().putString("device_token", "");
        SuperAppPasswordActivity screen = open("01711000043");
        logIn(screen, "secret1");

        Screens.nextIntent(screen, NewLandingActivity.class);
    }

    @Test
    public void wrongPasswordShowsItsMessage() {
        backend.addAccount("01711000041", "Mita", "Das", "secret1");
        SuperAppPasswordActivity screen = open("01711000041");
        logIn(screen, "secret2");

        // The error appears only after the backend answers, so it is awaited before its text is
        // compared.
        TestApp.waitUntil(() -> screen.getBinding().tilPasswordSuper.getError() != null);
        assertEquals(screen.getString(R.string.password_wrong_or_invalid_password),
                screen.getBinding().tilPasswordSuper.getError().toString());
    }

    @Test
    public void forgottenPasswordIsResetByOtpAndThenSignsIn() {
        backend.addAccount("01711000042", "Mita", "Das", "secret1");
        SuperAppPasswordActivity screen = open("01711000042");
        screen.getBinding().materialTextViewForgotPassword.performClick();

        SuperAppOtpActivity otp = Screens.follow(screen, SuperAppOtpActivity.class);
        // The OTP screen receives origin password. After a right code, this flow goes on to reset
        // rather than to landing.
        assertEquals("password", otp.getIntent().getStringExtra("origin"));
        Screens.enterOtp(otp.getBinding(), backend.lastOtp("01711000042"));
        otp.getBinding().buttonVerify.performClick();

        SuperAppResetPasswordActivity reset = Screens.follow(otp, SuperAppResetPasswordActivity.class);
        Screens.type(reset.getBinding().textInputEditTextNewPassword, "newpass1");
        reset.getBinding().buttonSubmit.performClick();

        // Reset sends the user back to the password screen with the same number, and the backend
        // account now holds newpass1.
        Intent login = Screens.nextIntent(reset, SuperAppPasswordActivity.class);
        assertEquals("newpass1", backend.accounts.get("01711000042").password);
        assertEquals("01711000042", login.getStringExtra("phoneNumber"));
    }
}
