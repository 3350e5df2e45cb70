/*
 * Tests the reset screen opened from the profile, where the complete extra picks the form. With 0
 * it sets a password for an account that has none; with 1 it changes an existing one and needs the
 * old password. Both changes are checked on the stub backend's account object, which the test
 * holds directly.
 */
package com.rennevio.superApp.ui.activity.password.reset;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.rennevio.TestApp;
import com.rennevio.rides.SignedIn;
import com.rennevio.superApp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Model;

@RunWith(RobolectricTestRunner.class)
public class SuperAppResetPasswordActivityTest {

    private SuperAppResetPasswordActivity openFromProfile(int complete) {
        Bundle extras = new Bundle();
        extras.putString("origin", "profile");
        extras.putInt("complete", complete);
        return Screens.open(SuperAppResetPasswordActivity.class, extras);
    }

    @Test
    public void profileSetsAMissingPasswordAndChangesAnExistingOne() throws Exception {
        Model.Account account = SignedIn.user(RuntimeEnvironment.getApplication());
        // Clears the backend password so the account starts with none, which matches the complete
        // 0 form.
        account.password = null;

        SuperAppResetPasswordActivity set = openFromProfile(0);
        Screens.type(set.getBinding().textInputEditTextNewPassword, "second2");
        set.getBinding().buttonSubmit.performClick();
        TestApp.waitUntil(() -> "second2".equals(account.password));

        // complete 1 asks for the old password, and here that is the one just set.
        SuperAppResetPasswordActivity change = openFromProfile(1);
        Screens.type(change.getBinding().textInputEditTextOldPassword, "second2");
        Screens.type(change.getBinding().textInputEditTextNewPassword, "third33");
        change.getBinding().buttonSubmit.performClick();
        TestApp.waitUntil(() -> "third33".equals(account.password));
        assertEquals("third33", account.password);
    }
}
