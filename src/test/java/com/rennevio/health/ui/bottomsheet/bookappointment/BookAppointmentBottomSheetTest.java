/*
 * Tests the booking bottom sheet, which opens from a doctor's details screen that is reached
 * through a bundle naming the doctor. One test picks a patient saved by earlier bookings from the
 * filtered name list. It then checks the filled form and the request handed to the preview. The
 * other submits the form step by step and checks that name, age and gender are asked for in that
 * order. The request reaches the preview as JSON under an argument key and is read back with Gson.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment;

import static com.rennevio.health.HealthTestSupport.book;
import static com.rennevio.health.HealthTestSupport.open;
import static com.rennevio.health.HealthTestSupport.row;
import static com.rennevio.health.HealthTestSupport.rows;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.signIn;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennevio.TestApp;
import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.rides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BookAppointmentBottomSheetTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    private static View openSheet(MainHealthActivity activity) {
        View details = shown(activity, DoctorsDetailsFragment.class).requireView();
        // The book button is clicked only after the doctor's name has loaded, so the details are
        // in place first.
        TestApp.waitUntil(() -> "Dr. Tanvir Hossain".equals(text(details, R.id.nameText)));
        details.findViewById(R.id.bookAppointment).performClick();
        // The sheet is found by its class name used as the fragment tag, and both the fragment and
        // its view must exist before requireView can return the view without throwing.
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(BookAppointmentBottomSheet.class.getName()) != null
                && activity.getSupportFragmentManager().findFragmentByTag(BookAppointmentBottomSheet.class.getName()).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(BookAppointmentBottomSheet.class.getName()).requireView();
    }

    private static MainHealthActivity doctor() {
        Bundle link = new Bundle();
        // The "DoctorID" key in the bundle passed to open is what makes the activity show that
        // doctor's details, as openSheet expects.
        link.putString("DoctorID", "doc-02");
        return open(true, link);
    }

    @Test
    public void anEarlierPatientFillsTheFormAndTheBookingGoesToThePreview() throws Exception {
        signIn();
        // Two earlier bookings under different names leave the account with two saved patients, so
        // the name list starts with two rows.
        book("doc-01", "Rahim Uddin");
        book("doc-01", "Salma Begum");
        MainHealthActivity activity = doctor();
        View sheet = openSheet(activity);

        RecyclerView names = sheet.findViewById(R.id.patientNameRecyclerView);
        rows(names, 2);
        ((EditText) sheet.findViewById(R.id.patientNameInput)).setText("rah");
        // Advances the main looper by 600 ms so a delayed filter on the typed text can run, and
        // only one of the two saved names should remain.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.patientNameLayout).getVisibility());
        assertEquals(1, names.getAdapter().getItemCount());
        // Picking a row fills the name, age, age unit and gender from the saved patient.
        row(names, 0).performClick();
        assertEquals("Rahim Uddin", text(sheet, R.id.patientNameInput));
        assertEquals("30", text(sheet, R.id.patientAgeInput));
        assertEquals("Years", text(sheet, R.id.ageTypeTextView));
        assertTrue(((RadioButton) sheet.findViewById(R.id.maleRadioButton)).isChecked());

        sheet.findViewById(R.id.submitButton).performClick();
        AppointmentPreviewFragment preview = shown(activity, AppointmentPreviewFragment.class);
        AppointmentRequest request = new Gson().fromJson(preview.requireArguments().getString("KEY_APPOINTMENT_REQUEST_MODEL"), AppointmentRequest.class);
        assertEquals("doc-02", request.getDoctorId());
        // The age is sent in months: 30 years shown in the form become 30 × 12 = 360 in the
        // request.
        assertEquals("360", request.getPatientInfo().getAge());
        // The request carries the server id of the existing patient owned by this account, matched
        // by name.
        assertEquals(HealthTestSupport.server.patients.values().stream().filter(p -> p.ownerId.equals(HealthTestSupport.account.id)
                && p.name.equals("Rahim Uddin")).findFirst().get().id, request.getPatientId());
    }

    @Test
    public void theFormAsksForTheNameAgeAndGenderInTurn() throws Exception {
        signIn();
        MainHealthActivity activity = doctor();
        View sheet = openSheet(activity);
        EditText name = sheet.findViewById(R.id.patientNameInput);
        EditText age = sheet.findViewById(R.id.patientAgeInput);

        // With an empty form the name is checked first, and the error is set on the name field.
        sheet.findViewById(R.id.submitButton).performClick();
        assertEquals("Please enter the patient's name", String.valueOf(name.getError()));

        name.setText("Nadia Islam");
        sheet.findViewById(R.id.submitButton).performClick();
        assertEquals("Please enter the patient's age", String.valueOf(age.getError()));

        age.setText("8");
        sheet.findViewById(R.id.ageTypeTextView).performClick();
        // The age unit list holds two rows, and the one at index 1 switches the unit to months.
        row(rows(sheet.findViewById(R.id.ageTypeRecyclerView), 2), 1).performClick();
        assertEquals("Months", text(sheet, R.id.ageTypeTextView));
        sheet.findViewById(R.id.submitButton).performClick();
        // A missing gender is reported by a toast rather than a field error.
        assertEquals("Please select the patient's gender", ShadowToast.getTextOfLatestToast());

        ((RadioButton) sheet.findViewById(R.id.femaleRadioButton)).setChecked(true);
        sheet.findViewById(R.id.submitButton).performClick();
        AppointmentRequest request = new Gson().fromJson(shown(activity, AppointmentPreviewFragment.class)
                .requireArguments().getString("KEY_APPOINTMENT_REQUEST_MODEL"), AppointmentRequest.class);
        // With months chosen, the age is sent as typed, so 8 stays 8.
        assertEquals("8", request.getPatientInfo().getAge());
        assertEquals("Female", request.getPatientInfo().getGender());
        // A patient typed in by hand is new, so the request has no patient id.
        assertNull(request.getPatientId());
    }
}
