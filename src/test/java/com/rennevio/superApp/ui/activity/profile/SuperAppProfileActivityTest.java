/*
 * Exercises the profile screen under Robolectric for a user signed in through SignedIn. It checks
 * that stored account fields are shown, and that a changed name and a picked picture reach the
 * backend before the landing screen opens. It also checks that invalid input shows field errors
 * and saves nothing. openSignedIn runs first in each test because it fills the account and waits
 * for the form to load; saveAndReachLanding then clicks Save, waits for the snackbar and lets the
 * delayed navigation run.
 */
package com.rennevio.superApp.ui.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.rennevio.TestApp;
import com.rennevio.rides.R;
import com.rennevio.rides.SignedIn;
import com.rennevio.rides.activities.landing.activity.NewLandingActivity;
import com.rennevio.superApp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import stubs.backend.BackendServer;
import stubs.backend.Model;

@RunWith(RobolectricTestRunner.class)
public class SuperAppProfileActivityTest {
    private final BackendServer backend = TestApp.backend();
    private Model.Account account;

    private SuperAppProfileActivity openSignedIn() throws Exception {
        account = SignedIn.user(RuntimeEnvironment.getApplication());
        account.email = "lina@example.com";
        // Gender 2 is expected to show as the Female radio button, as the first test asserts.
        account.gender = 2;
        SuperAppProfileActivity profile = Screens.open(SuperAppProfileActivity.class, null);
        // The form fills asynchronously, so the test waits until the first-name field shows the
        // signed-in user's name, Rahim.
        TestApp.waitUntil(() -> "Rahim".equals(profile.getBinding().textInputEditTextFirstName.getText().toString()));
        return profile;
    }

    private void saveAndReachLanding(SuperAppProfileActivity profile) {
        profile.getBinding().buttonSave.performClick();
        TestApp.waitUntil(() -> profile.findViewById(R.id.snackbar_text) != null);
        // Two seconds of fake main-looper time let work posted with a delay after the snackbar run
        // before the landing intent is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.nextIntent(profile, NewLandingActivity.class);
    }

    @Test
    public void showsTheAccountAndSavesAChangedName() throws Exception {
        SuperAppProfileActivity profile = openSignedIn();
        assertEquals("lina@example.com", profile.getBinding().textInputEditTextEmail.getText().toString());
        assertTrue(profile.getBinding().radioButtonFemale.isChecked());
        assertEquals(profile.getString(R.string.change_password), profile.getBinding().buttonChangePassword.getText().toString());

        Screens.type(profile.getBinding().textInputEditTextFirstName, "Lena");
        saveAndReachLanding(profile);
        // The new name is read back from the same Account object this test holds.
        assertEquals("Lena", account.firstName);
    }

    @Test
    public void savesAPickedPictureThroughTheFileUpload() throws Exception {
        SuperAppProfileActivity profile = openSignedIn();
        profile.getBinding().shapeableImageViewProfile.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        Uri picture = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG registered under the content URI gives the screen real image bytes to read
        // when the picker result hands it that URI.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(profile.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        saveAndReachLanding(profile);
        String fileId = account.profileFileId;
        assertNotNull(fileId);
        // The saved picture is found through the account's profileFileId, which must key an upload
        // in the backend that holds bytes.
        assertNotNull(backend.uploads.get(fileId).bytes);
    }

    @Test
    public void emptyNameAndBadEmailShowTheirMessages() throws Exception {
        SuperAppProfileActivity profile = openSignedIn();
        Screens.type(profile.getBinding().textInputEditTextEmail, "not-an-email");
        // The email error appears as soon as the text is typed, without pressing Save.
        assertEquals(profile.getString(R.string.invalid_email), profile.getBinding().textInputLayoutEmail.getError().toString());

        Screens.type(profile.getBinding().textInputEditTextEmail, "");
        Screens.type(profile.getBinding().textInputEditTextFirstName, "");
        profile.getBinding().buttonSave.performClick();
        assertEquals(profile.getString(R.string.first_name_empty), profile.getBinding().textInputLayoutFirstName.getError().toString());
        // Rahim is still the stored name, so the failed validation kept Save from changing it.
        assertEquals("Rahim", account.firstName);
    }
}
