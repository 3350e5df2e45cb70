/*
 * Starts the splash screen under Robolectric in three states and checks where it goes. Signed out,
 * it stores site tokens in preferences and opens the language screen; signed in, it opens the
 * landing screen. With no active network, it shows the no-internet snackbar and starts nothing.
 * Setup readies the backend and grants permissions before any splash is built.
 */
package com.rennevio.superApp.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.rennevio.TestApp;
import com.rennevio.rides.R;
import com.rennevio.rides.SignedIn;
import com.rennevio.rides.activities.landing.activity.NewLandingActivity;
import com.rennevio.superApp.Screens;
import com.rennevio.superApp.ui.activity.language.SuperAppLanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuperAppSplashActivityTest {

    @Before
    public void setUp() {
        TestApp.backend();
        // Permissions are granted before each splash is built, so every test starts from the same
        // permission state.
        Screens.grantPermissions();
    }

    @Test
    public void signedOutGetsASiteTokenAndOpensTheLanguageScreen() {
        // setup drives the activity through create, start and resume, so its startup work has run
        // before the navigation is checked.
        SuperAppSplashActivity splash = Robolectric.buildActivity(SuperAppSplashActivity.class).setup().get();

        Screens.nextIntent(splash, SuperAppLanguageActivity.class);
        assertFalse(Screens.prefs().getString("KEY_IAM_ACCESS_TOKEN").isEmpty());
        assertFalse(Screens.prefs().getString("KEY_IAM_REFRESH_TOKEN").isEmpty());
        // The token type and scope must be exactly Bearer and superapp, while the tokens
        // themselves are only checked to be non-empty.
        assertEquals("Bearer", Screens.prefs().getString("KEY_IAM_TOKEN_TYPE"));
        assertEquals("superapp", Screens.prefs().getString("KEY_IAM_SCOPE"));
    }

    @Test
    public void signedInGoesToTheLanding() throws Exception {
        SignedIn.user(RuntimeEnvironment.getApplication());

        SuperAppSplashActivity splash = Robolectric.buildActivity(SuperAppSplashActivity.class).setup().get();

        Screens.nextIntent(splash, NewLandingActivity.class);
    }

    @Test
    public void offlineShowsTheRetrySnackbar() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is how Robolectric reports no connection to the splash.
        shadowOf(manager).setActiveNetworkInfo(null);

        SuperAppSplashActivity splash = Robolectric.buildActivity(SuperAppSplashActivity.class).setup().get();
        TestApp.waitUntil(() -> splash.findViewById(R.id.snackbar_text) != null);

        assertEquals(splash.getString(R.string.no_internet_connection),
                ((TextView) splash.findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }
}
