/*
 * Tests the doctor details screen opened from a link that carries a DoctorID. The first test waits
 * until the profile has loaded, then checks the speciality, the first row of the other details,
 * the working-hours list and the fee breakdown sheet that the fee button opens. The second test
 * opens an id the server has no record of and checks that the loading indicator still goes away.
 */
package com.rennevio.health.ui.fragments.doctorsdetails;

import static com.rennevio.health.HealthTestSupport.launch;
import static com.rennevio.health.HealthTestSupport.row;
import static com.rennevio.health.HealthTestSupport.rows;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.TestApp;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.bottomsheet.feebreakdown.FeeBreakdownBottomSheet;
import com.rennevio.rides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoctorsDetailsFragmentTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    @Test
    public void theDoctorsProfileHoursAndFeesShow() throws Exception {
        Bundle link = new Bundle();
        link.putString("DoctorID", "doc-13");
        MainHealthActivity activity = launch(true, link);
        View screen = shown(activity, DoctorsDetailsFragment.class).requireView();
        // The name is polled because the profile arrives asynchronously; the assertions after this
        // depend on that load.
        TestApp.waitUntil(() -> "Dr. Lubna Yasmin".equals(text(screen, R.id.nameText)));
        assertEquals("Paediatrics", text(screen, R.id.specialitiesText));
        // rows waits for the three rows of other details; only the first row's text is checked.
        assertEquals("10 years of experience", text(row(rows(screen.findViewById(R.id.recyclerViewOtherDetails), 3), 0), R.id.detailText));
        RecyclerView hours = rows(screen.findViewById(R.id.recyclerViewWorkingHours), 3);
        assertEquals(3, hours.getAdapter().getItemCount());
        assertEquals("Wednesday", text(row(hours, 2), R.id.dayOfWeekText));
        // The expected text ends in a line break, so an exact comparison has to include it even
        // though there is only one range.
        assertEquals("16:00-20:00\n", text(row(hours, 2), R.id.hoursText));

        // The sheet is found by its class name as tag once it has been added.
        screen.findViewById(R.id.feeBreakdown).performClick();
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(FeeBreakdownBottomSheet.class.getName()) != null);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag(FeeBreakdownBottomSheet.class.getName()).requireView();
        // Amounts show as Java double text, for example "600.0"; the total 540.0 is 600.0 minus
        // the 60.0 discount.
        assertEquals("600.0", text(sheet, R.id.doctorFeeText));
        assertEquals("60.0", text(sheet, R.id.doctorDiscountText));
        assertEquals("540.0", text(sheet, R.id.grandTotalText));
    }

    @Test
    public void aLinkToADoctorTheServerDoesNotKnowEndsTheWait() throws Exception {
        Bundle link = new Bundle();
        link.putString("DoctorID", "doc-99");
        shown(launch(true, link), DoctorsDetailsFragment.class);
        // Polls instead of asserting once, because the loading indicator can only go away after
        // the failed response has come back.
        TestApp.waitUntil(() -> !com.rennevio.health.HealthTestSupport.loading());
    }
}
