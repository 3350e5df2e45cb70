/*
 * Books two appointments for a new user, opens My appointments from the drawer and checks that the
 * upcoming tab lists both as payment pending. It then checks that the past tab shows its empty
 * message and that tapping a row opens the details of the appointment with the same number. The
 * doctor names are collected into a set because the test does not depend on the list order.
 */
package com.rennevio.health.ui.fragments.myappointments;

import static com.rennevio.health.HealthTestSupport.book;
import static com.rennevio.health.HealthTestSupport.drawer;
import static com.rennevio.health.HealthTestSupport.open;
import static com.rennevio.health.HealthTestSupport.row;
import static com.rennevio.health.HealthTestSupport.rows;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.signIn;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MyAppointmentsFragmentTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    @Test
    public void upcomingListsTheBookingsAndPastIsEmpty() throws Exception {
        signIn();
        book("doc-01", "Rahim Uddin");
        book("doc-09", "Salma Begum");
        MainHealthActivity activity = open(true, null);
        shown(activity, TMHomeFragment.class);
        // Home has to be showing before the drawer item is used, so the drawer belongs to a fully
        // started activity.
        drawer(activity, R.id.navMyAppointments);

        View screen = shown(activity, MyAppointmentsFragment.class).requireView();
        // rows waits until both bookings are bound before any row is read.
        RecyclerView list = rows(screen.findViewById(R.id.recyclerView), 2);
        assertEquals(2, list.getAdapter().getItemCount());
        Set<String> doctors = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            assertEquals("Payment pending", text(row(list, i), R.id.statusBackground));
            doctors.add(text(row(list, i), R.id.doctorNameText));
        }
        // The expected names are not the second argument passed to book, so the list shows doctor
        // names taken from the doctor ids doc-01 and doc-09.
        assertEquals(new HashSet<>(Arrays.asList("Dr. Ayesha Rahman", "Dr. Shirin Sultana")), doctors);

        screen.findViewById(R.id.pastButton).performClick();
        // The past tab loads separately, so the empty view is polled until it is visible.
        TestApp.waitUntil(() -> screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals("No appointments found", text(screen, R.id.emptyView));

        screen.findViewById(R.id.upcomingButton).performClick();
        // rows waits for the upcoming list to fill again after switching back, before the first
        // row's number is read.
        String number = text(row(rows(list, 2), 0), R.id.appointmentNumberText);
        row(list, 0).performClick();
        String id = shown(activity, AppointmentDetailsFragment.class).requireArguments().getString("KEY_APPOINTMENT_ID");
        // Checks that the id passed in the details screen's arguments refers to the server record
        // whose number the tapped row showed.
        assertEquals(number, HealthTestSupport.server.appointments.get(id).number);
    }
}
