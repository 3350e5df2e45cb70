/*
 * Checks the 401 path of the token refresh as the profile screen triggers it. With the access
 * token forced to expired, a valid refresh token yields a new access token and the profile loads.
 * A refresh token the backend rejects instead ends the session and sends the app to the splash.
 */
package com.rennevio.superApp.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rennevio.TestApp;
import com.rennevio.rides.SignedIn;
import com.rennevio.superApp.Screens;
import com.rennevio.superApp.ui.activity.profile.SuperAppProfileActivity;
import com.rennevio.superApp.ui.activity.splash.SuperAppSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The token refresh on a 401, as the signed-in profile screen meets it. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTokenInterceptorTest {

    @Test
    public void a401RefreshesTheTokenStoresItsClaimsAndRetries() throws Exception {
        // Changes the backend account's last name after sign-in, so Faruk can only reach
        // preferences through the refreshed token's claims.
        SignedIn.user(RuntimeEnvironment.getApplication()).lastName = "Faruk";
        // Overwrites the signed-in access token so the profile's first request meets a 401.
        Screens.prefs().putString("KEY_IAM_ACCESS_TOKEN", "expired");

        SuperAppProfileActivity profile = Screens.open(SuperAppProfileActivity.class, null);

        TestApp.waitUntil(() -> "Rahim".equals(profile.getBinding().textInputEditTextFirstName.getText().toString()));
        assertNotEquals("expired", Screens.prefs().getString("KEY_IAM_ACCESS_TOKEN"));
        assertEquals("Faruk", Screens.prefs().getString("last_name"));
    }

    @Test
    public void aRejectedRefreshLogsOut() throws Exception {
        SignedIn.user(RuntimeEnvironment.getApplication());
        Screens.prefs().putString("KEY_IAM_ACCESS_TOKEN", "expired");
        Screens.prefs().putString("KEY_IAM_REFRESH_TOKEN", "revoked");

        Screens.open(SuperAppProfileActivity.class, null);

        // The splash is started from the application context, not the profile activity, so the
        // application's shadow is polled.
        TestApp.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SuperAppSplashActivity.class.getName(), splash.getComponent().getClassName());
        // A cleared key reads back as the empty string, as mobile does here after the logout.
        assertEquals("", Screens.prefs().getString("mobile"));
    }
}
