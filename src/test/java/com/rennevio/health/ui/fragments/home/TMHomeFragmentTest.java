/*
 * Signs a user in and books one appointment before opening the app, so home's first load already
 * finds that booking. The test checks that home lists four specialities, shows the booking's
 * status card with its payment state, patient name and fee, opens the fee breakdown sheet from the
 * card, and goes to the doctors list when a speciality is tapped.
 */
package com.rennevio.health.ui.fragments.home;

import static com.rennevio.health.HealthTestSupport.book;
import static com.rennevio.health.HealthTestSupport.open;
import static com.rennevio.health.HealthTestSupport.row;
import static com.rennevio.health.HealthTestSupport.rows;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.shows;
import static com.rennevio.health.HealthTestSupport.signIn;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.TestApp;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.bottomsheet.feebreakdown.FeeBreakdownBottomSheet;
import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;
import com.rennevio.rides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMHomeFragmentTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    @Test
    public void homeShowsTheSpecialitiesAndTheLatestAppointment() throws Exception {
        signIn();
        book("doc-01", "Rahim Uddin");
        // open is called only after signIn and book, so the status card can show the booking on
        // the first load.
        MainHealthActivity activity = open(true, null);
        View home = shown(activity, TMHomeFragment.class).requireView();

        RecyclerView specialities = rows(home.findViewById(R.id.specialitiesRecyclerView), 4);
        assertEquals(4, specialities.getAdapter().getItemCount());
        assertEquals("Medicine", text(row(specialities, 0), R.id.nameText));

        // the booking waits for its payment: its card, with the doctor's fee
        View card = home.findViewById(R.id.appointmentStatusContainer);
        // The card starts hidden and becomes visible only after the appointment has loaded, so it
        // is polled.
        TestApp.waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertTrue(shows(card, "Payment pending"));
        assertTrue(shows(card, "Rahim Uddin"));
        assertEquals("500.0", text(card, R.id.feeText));
        card.findViewById(R.id.feeBreakdownButton).performClick();
        // The sheet is found by its class name as tag, like every sheet in these tests.
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(FeeBreakdownBottomSheet.class.getName()) != null);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag(FeeBreakdownBottomSheet.class.getName()).requireView();
        // 500 - 50 discount, 5% VAT, 20 convenience fee, 1.5% gateway fee
        assertEquals("499.89", text(sheet, R.id.grandTotalText));

        row(specialities, 0).performClick();
        // shown waits until the doctors list is the visible fragment, which proves the tap on the
        // speciality navigated there.
        shown(activity, DoctorsFragment.class);
    }
}
