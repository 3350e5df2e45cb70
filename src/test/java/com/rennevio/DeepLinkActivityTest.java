/*
 * Tests how the deep-link activity routes links, both signed in and signed out. Each case builds
 * the activity from a VIEW intent and drains the main looper so that posted work runs. It then
 * reads, through the activity's shadow, which activity was started next. Signed in, links open
 * their target screens with the extras those screens read, and help and notification links only
 * finish the link activity. Signed out, the link's tag is saved to preferences and the splash
 * opens once.
 */
package com.rennevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.jsbridge.JSBridgeActivity;
import com.rennevio.rides.SignedIn;
import com.rennevio.rides.activities.ActivitySettings;
import com.rennevio.rides.activities.landing.activity.NewLandingActivity;
import com.rennevio.superApp.ui.activity.splash.SuperAppSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import helpers.PreferenceUtility;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    /**
     * Robolectric creates a new Application for each test, so preferences written in one test do
     * not reach the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens one link and returns the first activity it started, or null if it started none.
     */
    private Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
        // Routing may be posted to the main looper, so the looper is drained before checking what
        // started.
        ShadowLooper.idleMainLooper();
        // Each call removes the intent it returns, so a second call would see the next started
        // activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void signedInLinksOpenTheirScreens() throws Exception {
        // Signs in once; all four links below run under that sign-in.
        SignedIn.user(app);
        Intent settings = open("https://link.acme.example/settings");
        assertEquals(ActivitySettings.class.getName(), settings.getComponent().getClassName());
        assertEquals("splash", settings.getStringExtra("tag"));

        // The doctor id in the link's query must reach the health screen as an extra with the same
        // key.
        Intent doctor = open("https://link.acme.example/doctor?DoctorID=42");
        assertEquals(MainHealthActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("42", doctor.getStringExtra("DoctorID"));

        Intent health = open("https://rennevio.example/healthLand");
        assertEquals(NewLandingActivity.class.getName(), health.getComponent().getClassName());
        // The word in the link's path becomes the landing screen's tag.
        assertEquals("healthLand", health.getStringExtra("tag"));

        Intent page = open("https://learn.acme.example/course/7");
        assertEquals(JSBridgeActivity.class.getName(), page.getComponent().getClassName());
        // A link on another host opens the bridge activity, which gets the full link unchanged as
        // its deeplink extra.
        assertEquals("https://learn.acme.example/course/7", page.getStringExtra("deeplink"));
    }

    @Test
    public void signedInAHelpOrNotificationLinkLeavesNoLinkScreenBehind() throws Exception {
        SignedIn.user(app);
        for (String link : new String[]{"https://link.acme.example/help", "https://link.acme.example/notification"}) {
            DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
            ShadowLooper.idleMainLooper();
            // Only finishing is checked; what else the activity starts for these links is not.
            assertTrue(link, activity.isFinishing());
        }
    }

    @Test
    public void signedOutTheLinkIsRememberedAndTheSplashOpens() {
        // No sign-in is made here, so the link is handled as signed out.
        Intent next = open("https://link.acme.example/ridesLanding");
        assertEquals(SuperAppSplashActivity.class.getName(), next.getComponent().getClassName());
        PreferenceUtility preferences = PreferenceUtility.getInstance(app);
        // The tag is kept for after sign-in, and the rides service is stored as the last one
        // selected.
        assertEquals("ridesLanding", preferences.getString("deeplinktag"));
        assertEquals("RIDES", preferences.getString("KEY_LAST_SELECTED_SERVICE"));
    }

    @Test
    public void signedOutANotificationOrUnknownLinkOpensOnlyOneSplash() {
        for (String link : new String[]{"https://link.acme.example/elsewhere", "https://link.acme.example/notification"}) {
            DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
            ShadowLooper.idleMainLooper();
            // The first started activity must be the splash.
            assertEquals(SuperAppSplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // A second read must find nothing, so the splash is started exactly once per link.
            assertNull(link, shadowOf(activity).getNextStartedActivity());
        }
    }
}
