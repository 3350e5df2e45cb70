/*
 * Tests the OTP screen for an existing account, which is opened with userType existing. The screen
 * requests an OTP from the stub backend right away, and openForExisting waits for that code before
 * returning. The right code stores the session and subscribes the device token set in setUp. A
 * wrong code shows the error and disables verify without storing anything.
 */
package com.rennevio.superApp.ui.activity.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.rennevio.TestApp;
import com.rennevio.rides.activities.landing.activity.NewLandingActivity;
import com.rennevio.superApp.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SuperAppOtpActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.backend();
        // This is the token that sign-in is expected to subscribe to the account.
        Screens.prefs().putString("device_token", "device-otp");
    }

    private SuperAppOtpActivity openForExisting(String phone) {
        backend.addAccount(phone, "Rafi", "Ahmed", null);
        Bundle extras = new Bundle();
        extras.putString("phoneNumber", phone);
        extras.putString("userType", "existing");
        SuperAppOtpActivity otp = Screens.open(SuperAppOtpActivity.class, extras);
        // The screen asks for the code on opening, so the test waits until the backend holds one
        // for the number.
        TestApp.waitUntil(() -> backend.lastOtp(phone) != null);
        return otp;
    }

    @Test
    public void existingUserSignsInByOtpAndSubscribesTheDevice() {
        SuperAppOtpActivity otp = openForExisting("01711000030");
        Screens.enterOtp(otp.getBinding(), backend.lastOtp("01711000030"));
        otp.getBinding().buttonVerify.performClick();

        Screens.nextIntent(otp, NewLandingActivity.class);
        assertEquals("01711000030", Screens.prefs().getString("mobile"));
        assertEquals("Rafi", Screens.prefs().getString("first_name"));
        assertFalse(Screens.prefs().getString("KEY_IAM_REFRESH_TOKEN").isEmpty());
        // The subscription is awaited rather than asserted at once, then checked against this
        // account's id.
        TestApp.waitUntil(() -> backend.devices.containsKey("device-otp"));
        assertEquals(backend.accounts.get("01711000030").id, backend.devices.get("device-otp").userId);
    }

    @Test
    public void wrongOtpShowsItsMessageAndDisablesVerify() {
        SuperAppOtpActivity otp = openForExisting("01711000031");
        // Picks whichever of 000000 and 111111 differs from the issued code; an issued 000000
        // makes the entry 111111.
        String wrong = backend.lastOtp("01711000031").equals("000000") ? "111111" : "000000";
        Screens.enterOtp(otp.getBinding(), wrong);
        otp.getBinding().buttonVerify.performClick();

        TestApp.waitUntil(() -> Screens.shown(otp.getBinding().textViewOtpError));
        assertFalse(otp.getBinding().buttonVerify.isEnabled());
        // Nothing was stored, so mobile still reads as the empty string.
        assertTrue(Screens.prefs().getString("mobile").isEmpty());
    }
}
