/*
 * Follows one booking from a doctor link through the booking sheet to the preview and the
 * confirmation screen, with the activity started by launch. It checks the fees the preview
 * computes and that the confirm button is disabled until the agreement box is ticked. It also
 * checks that confirming creates an appointment on the server whose number and grand total match
 * what the screens show.
 */
package com.rennevio.health.ui.fragments.appointmentpreview;

import static com.rennevio.health.HealthTestSupport.launch;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.rennevio.TestApp;
import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;
import com.rennevio.health.ui.fragments.confirmation.AfterConfirmationFragment;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.rides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Model;

@RunWith(RobolectricTestRunner.class)
public class AppointmentPreviewFragmentTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    @Test
    public void thePreviewShowsTheComputedFeesAndConfirmingBooks() throws Exception {
        Bundle link = new Bundle();
        link.putString("DoctorID", "doc-02");
        // The "DoctorID" key makes the activity open on that doctor's details.
        MainHealthActivity activity = launch(true, link);
        View details = shown(activity, DoctorsDetailsFragment.class).requireView();
        TestApp.waitUntil(() -> "Dr. Tanvir Hossain".equals(text(details, R.id.nameText)));
        details.findViewById(R.id.bookAppointment).performClick();
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(BookAppointmentBottomSheet.class.getName()) != null
                && activity.getSupportFragmentManager().findFragmentByTag(BookAppointmentBottomSheet.class.getName()).getView() != null);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag(BookAppointmentBottomSheet.class.getName()).requireView();
        ((EditText) sheet.findViewById(R.id.patientNameInput)).setText("Nadia Islam");
        ((EditText) sheet.findViewById(R.id.patientAgeInput)).setText("25");
        ((RadioButton) sheet.findViewById(R.id.femaleRadioButton)).setChecked(true);
        sheet.findViewById(R.id.submitButton).performClick();

        View preview = shown(activity, AppointmentPreviewFragment.class).requireView();
        // The fees load asynchronously, so wait until the grand total is filled before reading any
        // of them.
        TestApp.waitUntil(() -> !text(preview, R.id.grandTotalText).isEmpty());
        assertEquals("Nadia Islam", text(preview, R.id.nameText));
        // The age typed as 25 years is shown in months: 25 × 12 = 300.
        assertEquals("300", text(preview, R.id.ageText));
        // a new patient of doc-02: 800, no discount, 5% VAT, 20 convenience fee, 1.5% gateway fee
        assertEquals("800.0", text(preview, R.id.doctorFeeText));
        // VAT is 800 × 0.05 = 40. The total adds the convenience fee: 800 + 40 + 20 = 860.
        assertEquals("40.0", text(preview, R.id.vatText));
        assertEquals("860.0", text(preview, R.id.totalText));
        // The gateway fee is charged on the total: 860 × 0.015 = 12.9, giving a grand total of 860
        // + 12.9 = 872.9.
        assertEquals("12.9", text(preview, R.id.gatewayFeeText));
        assertEquals("872.9", text(preview, R.id.grandTotalText));

        View confirm = preview.findViewById(R.id.confirmButton);
        // Confirm stays disabled until the agreement box is ticked.
        assertFalse(confirm.isEnabled());
        ((CheckBox) preview.findViewById(R.id.agreeCheckBox)).setChecked(true);
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        View done = shown(activity, AfterConfirmationFragment.class).requireView();
        // Takes the first appointment the server holds for this account as the booking just made.
        Model.Appointment booked = HealthTestSupport.server.appointments.values().stream()
                .filter(a -> a.ownerId.equals(HealthTestSupport.account.id)).findFirst().get();
        assertEquals(booked.number, text(done, R.id.appointmentNoText));
        // The grand total stored on the server must match the 872.9 shown in the preview.
        assertEquals(872.9, booked.fees.grandTotal(), 0.001);
        assertEquals("Dr. Tanvir Hossain", text(done, R.id.doctorNameText));
    }
}
