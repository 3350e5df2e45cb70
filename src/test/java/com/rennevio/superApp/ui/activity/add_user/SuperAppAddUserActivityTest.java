/*
 * Tests the add-user screen that follows the phone screen for a new number. Valid first and last
 * names request an OTP from the stub backend and open the OTP screen. Empty names, or names with
 * digits, set field errors and neither start a screen nor request an OTP. Each test gets the
 * backend in setUp and opens the screen with only a phoneNumber extra.
 */
package com.rennevio.superApp.ui.activity.add_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.rennevio.TestApp;
import com.rennevio.rides.R;
import com.rennevio.superApp.Screens;
import com.rennevio.superApp.ui.activity.otp.SuperAppOtpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SuperAppAddUserActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // Fetched before each test so the assertions read the same backend the screen sends its
        // requests to.
        backend = TestApp.backend();
    }

    private SuperAppAddUserActivity open(String phone) {
        Bundle extras = new Bundle();
        extras.putString("phoneNumber", phone);
        return Screens.open(SuperAppAddUserActivity.class, extras);
    }

    @Test
    public void addsTheUserAndOpensTheOtpScreen() {
        SuperAppAddUserActivity screen = open("01711000020");
        Screens.type(screen.getBinding().textInputEditTextFirstName, "Nadia");
        Screens.type(screen.getBinding().textInputEditTextLastName, "Islam");
        screen.getBinding().buttonSubmit.performClick();

        // The OTP intent is expected to carry userType new, the phone number and the token of the
        // OTP the backend issued.
        Intent otp = Screens.nextIntent(screen, SuperAppOtpActivity.class);
        assertEquals("new", otp.getStringExtra("userType"));
        assertEquals("01711000020", otp.getStringExtra("phoneNumber"));
        // otps is keyed by that token, so this entry shows the OTP was issued for this number.
        assertEquals("01711000020", backend.otps.get(otp.getStringExtra("otpToken")).phone);
    }

    @Test
    public void emptyOrDigitNamesShowTheirMessagesAndSendNothing() {
        SuperAppAddUserActivity screen = open("01711000021");
        // Submitting with both fields empty sets an error on each field.
        screen.getBinding().buttonSubmit.performClick();
        assertEquals(screen.getString(R.string.first_name_empty), screen.getBinding().textInputLayoutFirstName.getError().toString());
        assertEquals(screen.getString(R.string.last_name_empty), screen.getBinding().textInputLayoutLastName.getError().toString());

        // Nadia2 is not empty but holds a digit, so the first-name field now shows the no-number
        // message.
        Screens.type(screen.getBinding().textInputEditTextFirstName, "Nadia2");
        Screens.type(screen.getBinding().textInputEditTextLastName, "Islam");
        screen.getBinding().buttonSubmit.performClick();
        assertEquals(screen.getString(R.string.first_name_no_number), screen.getBinding().textInputLayoutFirstName.getError().toString());

        // Waits on a condition that already holds, then asserts that no screen was started and
        // that lastOtp is null for the number.
        TestApp.waitUntil(() -> true);
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
        assertFalse(backend.lastOtp("01711000021") != null);
    }
}
