/*
 * Follows the path from LanguageActivity to WelcomeScreenActivity. Choosing Bangla stores "bn" and
 * starts the welcome screen, which then stores a device token and the device ID. Pressing back on
 * the welcome screen must return to the language screen.
 */
package com.rennevio.rides.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.rennevio.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helpers.PreferenceUtility;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void choosingALanguageOpensWelcomeWhichStoresTheDeviceToken() {
        // The ANDROID_ID set here is the value the welcome screen must copy into the "DEVICE_UDID"
        // preference.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.findViewById(com.rennevio.rides.R.id.banglaButton).performClick();
        PreferenceUtility preferences = PreferenceUtility.getInstance(app);
        assertEquals("bn", preferences.getString("language"));
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(WelcomeScreenActivity.class.getName(), next.getComponent().getClassName());

        // The welcome screen is built from the exact intent the language screen started, so any
        // extras it carried are kept.
        WelcomeScreenActivity welcome = Robolectric.buildActivity(WelcomeScreenActivity.class, next).setup().get();
        // The token is stored some time after setup, so the test waits until "device_token" is no
        // longer empty before checking the ID.
        TestApp.waitUntil(() -> !preferences.getString("device_token").isEmpty());
        assertEquals("a1b2c3", preferences.getString("DEVICE_UDID"));

        welcome.onBackPressed();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
