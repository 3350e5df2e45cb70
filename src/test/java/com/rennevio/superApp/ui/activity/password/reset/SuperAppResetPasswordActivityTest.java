package com.rennevio.superApp.ui.activity.password.reset;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.rennevio.TestApp;
import com.rennevio.superApp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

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
        BackendServer backend = TestApp.backend();
        backend.addAccount("01711000050", "Sara", "Khan", "first1");
        Screens.signIn(backend, "01711000050", "first1");
        backend.accounts.get("01711000050").password = null;

        SuperAppResetPasswordActivity set = openFromProfile(0);
        Screens.type(set.getBinding().textInputEditTextNewPassword, "second2");
        set.getBinding().buttonSubmit.performClick();
        TestApp.waitUntil(() -> "second2".equals(backend.accounts.get("01711000050").password));

        SuperAppResetPasswordActivity change = openFromProfile(1);
        Screens.type(change.getBinding().textInputEditTextOldPassword, "second2");
        Screens.type(change.getBinding().textInputEditTextNewPassword, "third33");
        change.getBinding().buttonSubmit.performClick();
        TestApp.waitUntil(() -> "third33".equals(backend.accounts.get("01711000050").password));
        assertEquals("third33", backend.accounts.get("01711000050").password);
    }
}
