/*
 * Robolectric tests for the doctors list of a speciality: opening it from home, paging twelve
 * doctors ten at a time, re-sorting through the sort sheet, resetting, and opening a doctor's
 * details. Each test launches MainHealthActivity through HealthTestSupport and polls with
 * TestApp.waitUntil, because lists, labels and sheets fill in asynchronously. Another test checks
 * that a sort sheet open during recreation is gone afterwards. The offline test turns the network
 * off before launching a speciality link and turns it back on in a finally block, so later tests
 * still see a connected device.
 */
package com.rennevio.health.ui.fragments.doctors;

import static com.rennevio.health.HealthTestSupport.launch;
import static com.rennevio.health.HealthTestSupport.row;
import static com.rennevio.health.HealthTestSupport.rows;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.TestApp;
import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.bottomsheet.sortitems.SortItemsBottomSheet;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.rides.Connectivity;
import com.rennevio.rides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helpers.PreferenceUtility;

@RunWith(RobolectricTestRunner.class)
public class DoctorsFragmentTest {

    /**
     * Runs after every test, including failing ones, so screens opened by one test are closed
     * before the next launch.
     */
    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    /** Opens the first speciality from home, once home has stored the settings with the sort options. */
    private static View doctors(MainHealthActivity activity) {
        View home = shown(activity, TMHomeFragment.class).requireView();
        // Polls until the stored settings string is non-empty, because home stores it only once
        // its asynchronous load has finished.
        TestApp.waitUntil(() -> !PreferenceUtility.getInstance(activity).getString("PREF_SETTINGS_RESPONSE").isEmpty());
        // rows waits for the four speciality rows before row 0 is clicked; the details check below
        // expects that first speciality's id, "sp-medicine".
        row(rows(home.findViewById(R.id.specialitiesRecyclerView), 4), 0).performClick();
        return shown(activity, DoctorsFragment.class).requireView();
    }

    @Test
    public void aSpecialityListsItsDoctorsByPagesAndSorts() throws Exception {
        MainHealthActivity activity = launch(true, null);
        View screen = doctors(activity);
        // Only the first page of ten is in the adapter at this point, so the wait asks for exactly
        // ten rows.
        RecyclerView doctors = rows(screen.findViewById(R.id.recyclerView), 10);
        assertEquals("Dr. Ayesha Rahman", text(row(doctors, 0), R.id.nameText));
        // The sort label is filled separately from the list, so it is polled instead of asserted
        // once.
        TestApp.waitUntil(() -> "Recommended".contentEquals(((android.widget.TextView) screen.findViewById(R.id.sortNameText)).getText()));

        // scrolling to the end of the first ten brings the last two of the twelve
        row(doctors, 9);
        // Waits for the count to reach twelve: ten from the first page plus the two left, so no
        // further page is expected.
        rows(doctors, 12);
        assertEquals("Dr. Zahid Hasan", text(row(doctors, 11), R.id.nameText));

        // The sheet is looked up by its class name as tag, and its view must also exist, because
        // requireView throws if the view has not been created yet.
        screen.findViewById(R.id.sortButton).performClick();
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(SortItemsBottomSheet.class.getName()) != null
                && activity.getSupportFragmentManager().findFragmentByTag(SortItemsBottomSheet.class.getName()).getView() != null);
        // The sheet lists five sort options; rows waits until all of them are bound.
        RecyclerView options = rows(activity.getSupportFragmentManager().findFragmentByTag(SortItemsBottomSheet.class.getName())
                .requireView().findViewById(R.id.recyclerView), 5);
        row(options, 2).performClick(); // Fee: high to low
        // A new sort restarts paging, so the count drops back to ten while the label changes;
        // waiting on both keeps the test from reading rows in the old order.
        TestApp.waitUntil(() -> doctors.getAdapter().getItemCount() == 10 && "Fee: high to low".contentEquals(
                ((android.widget.TextView) screen.findViewById(R.id.sortNameText)).getText()));
        assertEquals("Dr. Rafiqul Islam", text(row(doctors, 0), R.id.nameText));
        // Paging still works after a sort: scrolling to row 9 again brings the total to twelve.
        row(doctors, 9);
        rows(doctors, 12);

        // Reset returns to the default order, shown by the first doctor of the unsorted list
        // coming back; the count check stops row from reading an empty list in the middle of a
        // reload.
        screen.findViewById(R.id.resetButton).performClick();
        TestApp.waitUntil(() -> doctors.getAdapter().getItemCount() > 0 && "Dr. Ayesha Rahman".equals(text(row(doctors, 0), R.id.nameText)));

        // The row's click opens the details screen, which receives the speciality id under
        // KEY_SPECIALITY_ID in its arguments.
        row(doctors, 1).performClick();
        DoctorsDetailsFragment details = shown(activity, DoctorsDetailsFragment.class);
        assertEquals("sp-medicine", details.requireArguments().getString("KEY_SPECIALITY_ID"));
    }

    @Test
    public void theSortSheetOpenWhenTheScreenIsRecreatedCloses() throws Exception {
        MainHealthActivity activity = launch(true, null);
        doctors(activity).findViewById(R.id.sortButton).performClick();
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(SortItemsBottomSheet.class.getName()) != null);

        // recreate returns the new activity instance, so the wait must query that instance's
        // fragment manager and not the old one.
        MainHealthActivity recreated = HealthTestSupport.recreate();
        // Passes only when the fragment manager has not kept the sheet through recreation.
        TestApp.waitUntil(() -> recreated.getSupportFragmentManager().findFragmentByTag(SortItemsBottomSheet.class.getName()) == null);
    }

    @Test
    public void aSpecialityLinkOpenedOfflineLeavesNoLoadingDialog() throws Exception {
        // Connectivity is set before the launch so the link's first load already runs offline.
        Connectivity.set(RuntimeEnvironment.getApplication(), false);
        try {
            Bundle link = new Bundle();
            // These two extras form the speciality link that opens DoctorsFragment directly,
            // without going through home.
            link.putString("SpecialityItemId", "sp-medicine");
            link.putString("SpecialityName", "Medicine");
            shown(launch(true, link), DoctorsFragment.class);
            // Checked right after the screen shows, without polling, so a loading dialog left open
            // by the failed load would fail the test.
            assertFalse(HealthTestSupport.loading());
        } finally {
            // Runs even when the assertion fails, so later tests start with the network up.
            Connectivity.set(RuntimeEnvironment.getApplication(), true);
        }
    }
}
