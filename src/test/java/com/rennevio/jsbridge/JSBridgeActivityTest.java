/*
 * Tests the bridge that a web page inside JSBridgeActivity calls into. Each test signs a new
 * account in with SignedIn, opens the activity with a service URL and a toolbar title, and then
 * calls bridge methods directly with JSON argument strings. Some methods answer by evaluating a
 * callback script tagged with the request's callbackReferenceId; for those, the test idles the
 * main looper and reads the last evaluated script from the WebView's shadow. The other methods
 * return their answer as a string.
 */
package com.rennevio.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevio.TestApp;
import com.rennevio.rides.SignedIn;
import com.rennevio.superApp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import helpers.PreferenceUtility;
import stubs.backend.Model;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private JSBridgeActivity open() {
        Intent intent = new Intent(app, JSBridgeActivity.class)
                .putExtra("SERVICE_URL", "https://learn.acme.example/").putExtra("SERVICE_TOOLBAR_TITLE", "Learn");
        // setup runs the activity through create, start and resume, so the WebView has already
        // been asked to load the URL when this returns.
        return Robolectric.buildActivity(JSBridgeActivity.class, intent).setup().get();
    }

    @Test
    public void thePageGetsAppDataTheTokenAndTheUsersClaims() throws Exception {
        Model.Account account = SignedIn.user(app);
        PreferenceUtility preferences = PreferenceUtility.getInstance(app);
        // The device token is stored before the activity opens, so the app data reply can carry it
        // as fcm_token.
        preferences.putString("device_token", "fcm-1");
        JSBridgeActivity activity = open();
        ShadowWebView web = shadowOf(activity.binding.webView);
        assertEquals("https://learn.acme.example/", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.binding.toolbarLayout.getRoot().getVisibility());
        assertEquals("Learn", activity.binding.toolbarLayout.toolbarTitle.getText().toString());

        activity.getAppData("{\"callbackReferenceId\":\"r1\"}");
        // The callback is posted to the main looper; without idling it, the last evaluated script
        // would not yet be this reply.
        ShadowLooper.idleMainLooper();
        String js = web.getLastEvaluatedJavascript();
        // The script is also the assertion message, so a failure prints it. The reply passes the
        // reference id and the JSON data in single quotes to the page's callback handler.
        assertTrue(js, js.startsWith("rennevioPWA.jsCallbackHandler(\"r1\",'{")
                && js.contains("\"fcm_token\":\"fcm-1\"") && js.contains("\"platform\":\"android\""));

        // This method answers synchronously with the access token that the sign-in stored.
        assertEquals(preferences.getString("KEY_IAM_ACCESS_TOKEN"), activity.getIAMAccessToken("{}"));
        // The user info comes back as a JSON string of claims, in which sub is the account id and
        // phone_number its phone.
        JsonObject claims = JsonParser.parseString(activity.getUserInfo("{}")).getAsJsonObject();
        assertEquals(account.id, claims.get("sub").getAsString());
        assertEquals(account.phone, claims.get("phone_number").getAsString());
    }

    @Test
    public void aRefreshStoresTheNewTokenAndALogoutWithAnotherTokenIsRefused() throws Exception {
        SignedIn.user(app);
        PreferenceUtility preferences = PreferenceUtility.getInstance(app);
        String before = preferences.getString("KEY_IAM_ACCESS_TOKEN");
        JSBridgeActivity activity = open();

        // The refresh must give a different access token and also store it, which the next two
        // assertions check.
        String after = activity.getIAMAccessTokenByRefreshToken("{}");
        assertNotEquals(before, after);
        assertEquals(after, preferences.getString("KEY_IAM_ACCESS_TOKEN"));
        // the rides refresh hands the page the new access token, never the refresh token
        after = activity.getAccessTokenByRefreshToken("{}");
        assertEquals(after, preferences.getString("KEY_IAM_ACCESS_TOKEN"));

        // The refresh token sent with this logout does not belong to the stored session, so the
        // page is told false.
        activity.logout("{\"callbackReferenceId\":\"r2\",\"refreshToken\":\"someone-else\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("rennevioPWA.jsCallbackHandler(\"r2\",'false')",
                shadowOf(activity.binding.webView).getLastEvaluatedJavascript());
        // The stored token is unchanged after the refused logout, so the session is still signed
        // in.
        assertEquals(after, preferences.getString("KEY_IAM_ACCESS_TOKEN"));
    }

    @Test
    public void theLogoutOfThePageEndsOnTheSplashThenTheLanguageScreen() throws Exception {
        // startProcess runs before the sign-in so that Screens.loggedOutToLanguage can follow the
        // app from the logout to the splash and then the language screen.
        TestApp.startProcess();
        SignedIn.user(app);
        open().logout("{\"callbackReferenceId\":\"r3\"}");
        Screens.loggedOutToLanguage();
    }

    @Test
    public void telAndMailLinksLeaveTheWebView() throws Exception {
        SignedIn.user(app);
        JSBridgeActivity activity = open();
        // urlOperation returns true when it hands a link to another app, which the action of the
        // next started intent confirms; an https link returns false and stays in the WebView.
        assertTrue(activity.urlOperation("tel:16000"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.urlOperation("mailto:help@acme.example"));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(false, activity.urlOperation("https://learn.acme.example/next"));
    }
}
