/*
 * Drives ActivitySettings under Robolectric after SignedIn.user sets up an account: choosing
 * Bangla, a refused language change, logout, and the edit-profile and back buttons when the screen
 * is opened with a "tag" extra. Each test builds the activity through setup() and clicks a view
 * from its binding. It then checks the account object, the stored preferences, the latest dialog
 * or the next started intent. Where the result arrives later, the tests wait on the dialog or idle
 * the main looper before reading anything.
 */
package com.rennevio.rides.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.rennevio.TestApp;
import com.rennevio.rides.R;
import com.rennevio.rides.SignedIn;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.superApp.Screens;
import com.rennevio.superApp.ui.activity.profile.SuperAppProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import helpers.PreferenceUtility;
import stubs.backend.Model;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsTest {
    /**
     * The Robolectric application for the current test, passed to SignedIn.user and
     * PreferenceUtility so both work on the same context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void banglaIsSavedOnTheServerAndShownOnScreen() throws Exception {
        Model.Account account = SignedIn.user(app);
        ActivityController<ActivitySettings> controller = Robolectric.buildActivity(ActivitySettings.class).setup();
        // The mobile field shows the account phone with its first two characters replaced by "01".
        // For example, a phone of "ab123" must read "01123".
        assertEquals("01" + account.phone.substring(2), controller.get().binding.mobileText.getText().toString());

        // Clicking Bangla shows a dialog. The wait ends once that dialog is no longer showing, and
        // the two-second idle then lets any work posted to the main looper run before the views
        // are read.
        controller.get().binding.banglaOption.performClick();
        TestApp.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // controller.get() is read again after the change, so the checks use the activity instance
        // the controller holds at this point.
        ActivitySettings recreated = controller.get();
        // The choice must reach three places: the account object, the "language" preference and
        // the edit-profile label, which must then carry the Bangla text.
        assertEquals("bn", account.language);
        assertEquals("bn", PreferenceUtility.getInstance(app).getString("language"));
        assertEquals("প্রোফাইল সম্পাদনা", ((Button) recreated.binding.editProfileButton).getText().toString());
    }

    @Test
    public void aRefusedChangeOffersToTryAgain() throws Exception {
        SignedIn.user(app);
        // An unusable access token is stored before launch so that the language change request is
        // refused.
        PreferenceUtility.getInstance(app).putString("KEY_IAM_ACCESS_TOKEN", "not-a-token");
        ActivitySettings activity = Robolectric.buildActivity(ActivitySettings.class).setup().get();

        activity.binding.banglaOption.performClick();
        // Waiting until the latest dialog is the activity's own alertDialog passes over any other
        // dialog shown first. That alertDialog must then show the please_try_again text.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() == activity.alertDialog);
        assertTrue(activity.alertDialog.isShowing());
        assertEquals(activity.getString(R.string.please_try_again), activity.alertDialog.getMessage());
    }

    @Test
    public void logoutEndsOnTheSplashThenTheLanguageScreen() throws Exception {
        // This test makes no assertions of its own: the checks on which screens logout reaches are
        // left to Screens.loggedOutToLanguage, which is called after the click.
        TestApp.startProcess();
        SignedIn.user(app);
        ActivitySettings activity = Robolectric.buildActivity(ActivitySettings.class).setup().get();

        activity.binding.logoutButton.performClick();
        Screens.loggedOutToLanguage();
    }

    @Test
    public void editProfileOpensTheProfileAndBackFromALinkOpensTheHome() throws Exception {
        SignedIn.user(app);
        Bundle fromLink = new Bundle();
        // A "tag" of "splash" in the launch extras sets up the opened-from-a-link case, which
        // changes where the back button goes.
        fromLink.putString("tag", "splash");
        ActivitySettings activity = Robolectric.buildActivity(ActivitySettings.class,
                new Intent(app, ActivitySettings.class).putExtras(fromLink)).setup().get();

        // Each getNextStartedActivity call takes one started intent off Robolectric's queue. The
        // first check therefore sees the profile screen, and the second sees MainActivity from the
        // back button, after which the settings screen must be finishing.
        activity.binding.editProfileButton.performClick();
        assertEquals(SuperAppProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.backButton.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
