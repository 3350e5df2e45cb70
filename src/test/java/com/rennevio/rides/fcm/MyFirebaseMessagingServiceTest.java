/*
 * Drives the push-message service the way Firebase delivers to it: each test starts the service
 * with a messaging-event or new-token intent. It then checks what each message leaves behind. That
 * can be a row in the app's notification store, a posted notification whose tap intent opens the
 * right screen, a logout run against the stub backend, or a stored device token. Messages arrive
 * as string extras built in pairs by receive, and tapIntent reads back the notification posted
 * under id 0.
 */
package com.rennevio.rides.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rennevio.TestApp;
import com.rennevio.jsbridge.BaseJSBridgeActivity;
import com.rennevio.jsbridge.JSBridgeActivity;
import com.rennevio.rides.SignedIn;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.rides.sql.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helpers.PreferenceUtility;
import stubs.backend.BackendServer;
import stubs.backend.Model;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the arguments in pairs as key, value, key, value; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key. Robolectric then creates the service and
     * calls onStartCommand with flags 0 and start id 1.
     */
    private void receive(String... keysAndValues) {
        Intent intent = new Intent(FirebaseMessagingService.MESSAGING_EVENT);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Returns the intent saved in the content PendingIntent of the notification posted under id 0,
     * that is, what a tap would launch.
     */
    private Intent tapIntent() {
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        Notification posted = shadowOf(manager).getNotification(0);
        return shadowOf(posted.contentIntent).getSavedIntent();
    }

    @Test
    public void messagesAreStoredAndOpenTheHomeOrTheirPage() {
        receive("nt", "promo", "nm", "Half price rides", "message", "Half price rides today");
        // The stored message equals the nm value, Half price rides, not the longer message extra.
        assertEquals("Half price rides", new NotificationManager(app).getNotification().get(0).getMessage());
        assertEquals(MainActivity.class.getName(), tapIntent().getComponent().getClassName());

        // This message is JSON with a url. tapIntent reads id 0 again, so the second notification
        // is expected under the same id, now opening the page screen with that url.
        receive("message", "{\"url\":\"https://learn.acme.example/a\",\"title\":\"Learn\",\"message\":\"New course\"}");
        Intent page = tapIntent();
        assertEquals(JSBridgeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://learn.acme.example/a", page.getStringExtra("SERVICE_URL"));
    }

    @Test
    public void aSilentLogoutForThisDeviceRunsTheLogoutChainAndANewTokenIsStored() throws Exception {
        // Signs a user in against the stub backend, so a refresh token is stored locally and also
        // held by the server.
        Model.Account account = SignedIn.user(app);
        BackendServer server = TestApp.backend();
        PreferenceUtility preferences = PreferenceUtility.getInstance(app);
        String refreshToken = preferences.getString("KEY_IAM_REFRESH_TOKEN");

        // The message is a JSON array holding one value from refreshTokenToSha256ToBase64. This
        // one is built from another token, so it does not match this device and the server keeps
        // its refresh token.
        receive("silent", "true", "key1", "logout_user",
                "message", "[\"" + BaseJSBridgeActivity.refreshTokenToSha256ToBase64("other:refresh_token") + "\"]");
        assertTrue(server.refreshTokens.containsKey(refreshToken));

        // Now the same function is applied to this device's own token with the same suffix. The
        // logout should revoke the token on the server and clear the stored sub.
        receive("silent", "true", "key1", "logout_user",
                "message", "[\"" + BaseJSBridgeActivity.refreshTokenToSha256ToBase64(refreshToken + ":refresh_token") + "\"]");
        TestApp.waitUntil(() -> !server.refreshTokens.containsKey(refreshToken));
        TestApp.waitUntil(() -> preferences.getString("sub").isEmpty());

        // A new-token event carries the token as the token extra, and it is expected under
        // device_token afterwards.
        Intent newToken = new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "fcm-" + account.id);
        Robolectric.buildService(MyFirebaseMessagingService.class, newToken).create().startCommand(0, 1);
        assertEquals("fcm-" + account.id, preferences.getString("device_token"));
    }
}
