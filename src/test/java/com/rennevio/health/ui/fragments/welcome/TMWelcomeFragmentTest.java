/*
 * Covers the first run with the terms not yet accepted and the legal pages in the drawer.
 * launch(false, ...) opens on the welcome screen; once settings are stored, Get started opens the
 * terms in a WebView, and Accept stores the flag and goes home. Back from home then finishes the
 * activity. The second test launches with the terms accepted and checks that the privacy policy
 * opened from the drawer hides the accept button.
 */
package com.rennevio.health.ui.fragments.welcome;

import static com.rennevio.health.HealthTestSupport.drawer;
import static com.rennevio.health.HealthTestSupport.launch;
import static com.rennevio.health.HealthTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.rennevio.TestApp;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.termsandprivacy.TermsAndConditionsFragment;
import com.rennevio.rides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import helpers.PreferenceUtility;

@RunWith(RobolectricTestRunner.class)
public class TMWelcomeFragmentTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    @Test
    public void acceptingTheTermsStoresItAndGoesHome() throws Exception {
        MainHealthActivity activity = launch(false, null);
        TMWelcomeFragment welcome = shown(activity, TMWelcomeFragment.class);
        PreferenceUtility preferences = PreferenceUtility.getInstance(activity);
        // The stored settings are polled because they come from an asynchronous load that starts
        // with the welcome screen.
        TestApp.waitUntil(() -> !preferences.getString("PREF_SETTINGS_RESPONSE").isEmpty());
        // By the time settings are stored, the health uuid saved in preferences is the test
        // account's id.
        assertEquals(com.rennevio.health.HealthTestSupport.account.id, preferences.getString("PREF_HEALTH_UUID"));

        welcome.requireView().findViewById(R.id.btnGetStarted).performClick();
        TermsAndConditionsFragment terms = shown(activity, TermsAndConditionsFragment.class);
        WebView page = terms.requireView().findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last URL it was asked to load without fetching
        // anything, so only the path fragment is checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("terms-of-use"));

        terms.requireView().findViewById(R.id.acceptButton).performClick();
        shown(activity, TMHomeFragment.class);
        assertTrue(preferences.getBoolean("KEY_AGREE_WITH_TC"));
        // Back from home finishes the activity instead of returning to the terms page, so the
        // welcome and terms screens are not on the back stack.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDrawerShowsThePrivacyPolicyWithoutAskingToAccept() throws Exception {
        MainHealthActivity activity = launch(true, null);
        shown(activity, TMHomeFragment.class);
        // Waits for the settings to be stored before using the drawer, as the first test does
        // before opening the terms.
        TestApp.waitUntil(() -> !PreferenceUtility.getInstance(activity).getString("PREF_SETTINGS_RESPONSE").isEmpty());

        drawer(activity, R.id.navPrivacyPolicy);
        TermsAndConditionsFragment page = shown(activity, TermsAndConditionsFragment.class);
        assertTrue(shadowOf((WebView) page.requireView().findViewById(R.id.webView)).getLastLoadedUrl().contains("privacy-policy"));
        // The same terms fragment serves the privacy page; opened from the drawer it has nothing
        // to accept, so its accept button is gone.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.acceptButton).getVisibility());
    }
}
