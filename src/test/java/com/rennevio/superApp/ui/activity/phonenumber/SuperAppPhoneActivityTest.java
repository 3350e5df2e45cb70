/*
 * Drives the phone-number screen under Robolectric against the BackendServer that TestApp
 * supplies. The tests check that Continue stays disabled until the terms box is ticked and for
 * numbers it rejects. A number with an account should lead to the OTP screen as an existing user,
 * and an unknown one to add-user. A phone already holding five login OTP tickets should get the
 * rate-limit dialog and no navigation, and Help should open the dialler.
 */
package com.rennevio.superApp.ui.activity.phonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rennevio.TestApp;
import com.rennevio.rides.BuildConfig;
import com.rennevio.rides.R;
import com.rennevio.superApp.Screens;
import com.rennevio.superApp.ui.activity.add_user.SuperAppAddUserActivity;
import com.rennevio.superApp.ui.activity.otp.SuperAppOtpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import stubs.backend.Model;

@RunWith(RobolectricTestRunner.class)
public class SuperAppPhoneActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // Each test takes the backend afresh so it can seed accounts and OTP tickets before a
        // screen is opened.
        backend = TestApp.backend();
    }

    private SuperAppPhoneActivity enter(String phone) {
        SuperAppPhoneActivity screen = Screens.open(SuperAppPhoneActivity.class, null);
        Screens.type(screen.getBinding().textViewPhoneNumber, phone);
        // Ticking the terms box is the second condition for Continue, so the tests that use this
        // helper only vary the number.
        screen.getBinding().termsCheckBox.setChecked(true);
        return screen;
    }

    @Test
    public void numberPatternAndTermsGateContinue() {
        SuperAppPhoneActivity screen = Screens.open(SuperAppPhoneActivity.class, null);
        Screens.type(screen.getBinding().textViewPhoneNumber, "01711000010");
        // A well-formed number alone leaves Continue disabled because the terms box is still
        // unticked.
        assertFalse(screen.getBinding().continueButton.isEnabled());
        screen.getBinding().termsCheckBox.setChecked(true);
        assertTrue(screen.getBinding().continueButton.isEnabled());
        // This number has the same length and the terms box is ticked, but 010 in place of 017
        // turns Continue off again, so the prefix is checked and not just the length.
        Screens.type(screen.getBinding().textViewPhoneNumber, "01011000010");
        assertFalse(screen.getBinding().continueButton.isEnabled());
        // Putting the +88 country code in front of that rejected number does not get it accepted.
        Screens.type(screen.getBinding().textViewPhoneNumber, "+8801011000010");
        assertFalse(screen.getBinding().continueButton.isEnabled());
    }

    @Test
    public void knownNumberGoesToOtpAndNewNumberToAddUser() {
        backend.addAccount("01711000011", "Known", "User", null);
        SuperAppPhoneActivity known = enter("01711000011");
        known.getBinding().continueButton.performClick();
        Intent otp = Screens.nextIntent(known, SuperAppOtpActivity.class);
        // The account seeded above makes the OTP intent carry userType existing along with the
        // typed number.
        assertEquals("existing", otp.getStringExtra("userType"));
        assertEquals("01711000011", otp.getStringExtra("phoneNumber"));

        SuperAppPhoneActivity unknown = enter("01711000012");
        unknown.getBinding().continueButton.performClick();
        assertEquals("01711000012", Screens.nextIntent(unknown, SuperAppAddUserActivity.class).getStringExtra("phoneNumber"));
    }

    @Test
    public void tooManyOtpsShowsTheRateLimitDialog() {
        for (int i = 0; i < 5; i++) {
            Model.OtpTicket ticket = new Model.OtpTicket();
            ticket.token = "limit-" + i;
            ticket.phone = "01711000013";
            ticket.purpose = "login";
            backend.otps.put(ticket.token, ticket);
        }
        SuperAppPhoneActivity screen = enter("01711000013");
        screen.getBinding().continueButton.performClick();

        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.otp_rate_limit_message),
                ((TextView) dialog.findViewById(R.id.textViewDescription)).getText().toString());
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void helpDialsTheHelpline() {
        SuperAppPhoneActivity screen = Screens.open(SuperAppPhoneActivity.class, null);
        screen.getBinding().helpButton.performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + BuildConfig.HELPLINE_NUM, dial.getDataString());
    }
}
