/*
 * Opens the confirmation screen directly with the arguments the booking flow gives it, stacked
 * over the home screen. It checks that the screen shows those arguments, hides the back arrow and
 * stays put on a back press. It also checks that its view-details button leads to the appointment
 * details, and that back from there returns home without closing the activity.
 */
package com.rennevio.health.ui.fragments.confirmation;

import static com.rennevio.health.HealthTestSupport.book;
import static com.rennevio.health.HealthTestSupport.open;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.signIn;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.rennevio.TestApp;
import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.rides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AfterConfirmationFragmentTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    @Test
    public void theConfirmationHoldsBackAndLeadsToTheDetails() throws Exception {
        signIn();
        String id = book("doc-05", "Nadia Islam");
        MainHealthActivity activity = open(true, null);
        shown(activity, TMHomeFragment.class);
        Bundle args = new Bundle();
        args.putString("KEY_APPOINTMENT_ID", id);
        args.putString("KEY_PATIENT_NAME", "Nadia Islam");
        args.putString("KEY_DOCTOR_NAME", "Dr. Farhana Akter");
        // The appointment number comes from the server record, so the screen is checked against
        // the number the server assigned.
        args.putString("KEY_APPOINTMENT_NO", HealthTestSupport.server.appointments.get(id).number);
        // The screen is pushed onto the back stack over home, so an unhandled back press would pop
        // it.
        MainHealthActivity.launchFragmentKeepingInBackStack(activity, new AfterConfirmationFragment(), args);

        View screen = shown(activity, AfterConfirmationFragment.class).requireView();
        assertEquals(HealthTestSupport.server.appointments.get(id).number, text(screen, R.id.appointmentNoText));
        assertEquals("Nadia Islam", text(screen, R.id.patientNameText));
        assertEquals(View.GONE, activity.findViewById(R.id.ivBack).getVisibility());
        activity.onBackPressed();
        // The back press must be ignored, leaving the confirmation on screen.
        shown(activity, AfterConfirmationFragment.class);

        screen.findViewById(R.id.btnViewDetails).performClick();
        View details = shown(activity, AppointmentDetailsFragment.class).requireView();
        // The details load asynchronously, so wait until the doctor's name appears.
        TestApp.waitUntil(() -> "Dr. Farhana Akter".equals(text(details, R.id.doctorNameText)));
        // back from the details of a new booking goes home, not to the confirmation
        activity.onBackPressed();
        shown(activity, TMHomeFragment.class);
        // Going home must not finish the activity.
        assertTrue(!activity.isFinishing());
    }
}
