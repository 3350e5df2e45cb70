/*
 * Checks MainActivity with a signed-in user: the drawer header and items, logout from the drawer
 * with its effects on the backend, logout on resume when no access token is stored, and the
 * support call button through the permission flow. The open helper builds the activity and idles
 * the main looper for three seconds before returning. For the logout test, a device registration
 * and a refresh token are placed on the backend from TestApp, and the test checks that both are
 * gone afterwards.
 */
package com.rennevio.rides.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.rennevio.TestApp;
import com.rennevio.rides.R;
import com.rennevio.rides.SignedIn;
import com.rennevio.rides.activities.ActivitySettings;
import com.rennevio.rides.activities.TermAndConditionActivity;
import com.rennevio.rides.activities.notification.NotificationActivity;
import com.rennevio.superApp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import helpers.PreferenceUtility;
import stubs.backend.BackendServer;
import stubs.backend.Model;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds of idling lets work posted during start-up run before the tests read any
        // state.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void drawerShowsTheUserAndEachItemReachesItsScreen() throws Exception {
        SignedIn.user(app);
        MainActivity activity = open();

        // The first header view of the drawer must show the signed-in account's name.
        TextView name = activity.binding.navView.getHeaderView(0).findViewById(R.id.usernameTxt);
        assertEquals("Rahim Uddin", name.getText().toString());
        // The two arrays are parallel: the menu item at each index must start the screen class at
        // the same index.
        int[] items = {R.id.settings, R.id.notification, R.id.nav_term_condition};
        Class<?>[] screens = {ActivitySettings.class, NotificationActivity.class, TermAndConditionActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.navMenu.performIdentifierAction(items[i], 0);
            // Each pass takes one started intent off the queue, so every item is checked against
            // its own launch.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void logoutFromTheDrawerUnsubscribesRevokesAndEndsOnTheLanguageScreen() throws Exception {
        TestApp.startProcess();
        Model.Account account = SignedIn.user(app);
        BackendServer server = TestApp.backend();
        PreferenceUtility preferences = PreferenceUtility.getInstance(app);
        // A device is registered on the server under a token built from the account id, and the
        // same token is stored locally, so logout has a device to unsubscribe.
        Model.Device device = new Model.Device();
        device.deviceToken = "token-" + account.id;
        server.devices.put(device.deviceToken, device);
        preferences.putString("device_token", device.deviceToken);
        // The refresh token is read before logout so it can be looked up on the server afterwards.
        String refreshToken = preferences.getString("KEY_IAM_REFRESH_TOKEN");
        MainActivity activity = open();

        activity.navMenu.performIdentifierAction(R.id.nav_logout, 0);
        // The logout item asks for confirmation first; clicking the dialog's confirm view lets
        // logout continue.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialog_confirm).performClick();
        Screens.loggedOutToLanguage();

        // Both records must be gone from the server: the device under its token, and the refresh
        // token under its value.
        assertFalse(server.devices.containsKey(device.deviceToken));
        assertFalse(server.refreshTokens.containsKey(refreshToken));
    }

    @Test
    public void withoutAStoredTokenResumeLogsOut() throws Exception {
        SignedIn.user(app);
        // An empty access token is stored before launch. The resume path must then log out, which
        // shows as an empty "mobile" preference.
        PreferenceUtility.getInstance(app).putString("KEY_IAM_ACCESS_TOKEN", "");
        open();
        assertTrue(PreferenceUtility.getInstance(app).getString("mobile").isEmpty());
    }

    @Test
    public void supportButtonAsksToCallAndDialsOnceAllowed() throws Exception {
        SignedIn.user(app);
        // The number the call must dial comes from the "home_support_number" preference.
        PreferenceUtility.getInstance(app).putString("home_support_number", "16000");
        MainActivity activity = open();

        activity.binding.callSupportButton.performClick();
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is fed back by hand with request code 2, because Robolectric does not answer
        // permission requests on its own.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        // Once the permission is granted, the activity must place the call with ACTION_CALL and a
        // tel: URI of the stored number.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:16000"), call.getData());
    }
}
