/*
 * Tests the health host screen. With the terms not accepted, it shows the welcome and hides the
 * call button. A doctor id in the extras opens the doctor details above the home screen. In the
 * drawer, sign-out asks first and can be refused, and the appointments item opens the appointments
 * list. Each test launches through HealthTestSupport, which signs in a new account.
 */
package com.rennevio.health.ui.activities;

import static com.rennevio.health.HealthTestSupport.launch;
import static com.rennevio.health.HealthTestSupport.lastDialog;
import static com.rennevio.health.HealthTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.rennevio.TestApp;
import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;
import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment;
import com.rennevio.rides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MainHealthActivityTest {

    @After
    public void closeScreens() {
        // Runs after every test, passed or failed, so no screen outlives its test.
        com.rennevio.health.HealthTestSupport.close();
    }

    @Test
    public void withoutAcceptedTermsTheWelcomeShowsWithoutTheCallButton() throws Exception {
        MainHealthActivity activity = launch(false, null);
        shown(activity, TMWelcomeFragment.class);
        assertEquals(View.GONE, activity.binding.ivCall.getVisibility());
    }

    @Test
    public void aDoctorLinkOpensTheDoctorAboveHome() throws Exception {
        Bundle link = new Bundle();
        link.putString("DoctorID", "doc-02");
        MainHealthActivity activity = launch(true, link);
        DoctorsDetailsFragment doctor = shown(activity, DoctorsDetailsFragment.class);
        // The name comes from the backend's doctor record, so the test waits for the load instead
        // of reading the view at once.
        TestApp.waitUntil(() -> "Dr. Tanvir Hossain".equals(((android.widget.TextView) doctor.requireView().findViewById(R.id.nameText)).getText().toString()));

        // Back from the doctor must land on home, which shows the doctor screen was placed on top
        // of home.
        activity.onBackPressed();
        shown(activity, TMHomeFragment.class);
        // the helpline of the stored settings
        TestApp.waitUntil(() -> "09610001234".contentEquals(activity.binding.tvHelpline.getText()));
    }

    @Test
    public void theDrawerAsksBeforeSigningOutAndOpensMyAppointments() throws Exception {
        MainHealthActivity activity = launch(true, null);
        shown(activity, TMHomeFragment.class);

        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.navSignOut, 0);
        Dialog dialog = lastDialog();
        assertTrue(HealthTestSupport.shows(dialog.getWindow().getDecorView(), "Do you want to sign out?"));
        // Refusing must close the dialog and keep the activity running, so no sign-out takes
        // place.
        dialog.findViewById(R.id.btnNo).performClick();
        assertTrue(!dialog.isShowing() && !activity.isFinishing());

        // The drawer still works after the refused sign-out.
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.navMyAppointments, 0);
        shown(activity, MyAppointmentsFragment.class);
    }
}
