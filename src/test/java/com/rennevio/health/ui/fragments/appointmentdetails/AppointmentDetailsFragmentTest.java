/*
 * Tests the appointment details screen that is reached from the details button on the home card.
 * It covers cancelling behind a yes/no dialog, a cancel the server refuses, opening the doctor
 * from the doctor card, and attaching photos as reports. The details helper waits first for the
 * card and then for the screen's content, since both load asynchronously. The photo helper goes
 * through the gallery and crop activities by taking each started intent and handing its result
 * back to the main activity, so the fragment receives results the way it would from real
 * activities. The server's maps are read directly to check what the screen sent.
 */
package com.rennevio.health.ui.fragments.appointmentdetails;

import static com.rennevio.health.HealthTestSupport.book;
import static com.rennevio.health.HealthTestSupport.drawer;
import static com.rennevio.health.HealthTestSupport.lastDialog;
import static com.rennevio.health.HealthTestSupport.open;
import static com.rennevio.health.HealthTestSupport.row;
import static com.rennevio.health.HealthTestSupport.rows;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.shows;
import static com.rennevio.health.HealthTestSupport.signIn;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.TestApp;
import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;
import com.rennevio.rides.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailsFragmentTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    private static View details(MainHealthActivity activity) {
        View card = shown(activity, TMHomeFragment.class).requireView().findViewById(R.id.appointmentStatusContainer);
        // The card appears only once the booked appointment has loaded, so it is clicked after
        // that.
        TestApp.waitUntil(() -> card.getVisibility() == View.VISIBLE);
        card.findViewById(R.id.detailsButton).performClick();
        View screen = shown(activity, AppointmentDetailsFragment.class).requireView();
        // The content view becomes visible only after the appointment has loaded, so callers get a
        // filled screen.
        TestApp.waitUntil(() -> screen.findViewById(R.id.detailsContent).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void cancellingAsksFirstThenMovesTheAppointmentToPast() throws Exception {
        signIn();
        book("doc-01", "Rahim Uddin");
        // A second booking gives an appointment to open and leave before the one from the home
        // card.
        String other = book("doc-02", "Rahim Uddin");
        MainHealthActivity activity = open(true, null);
        // an appointment looked at and left before: its screen is gone with its requests
        shown(activity, TMHomeFragment.class);
        Bundle args = new Bundle();
        args.putString("KEY_APPOINTMENT_ID", other);
        // Keeping the fragment on the back stack lets the back press below return to the home
        // screen.
        MainHealthActivity.launchFragmentKeepingInBackStack(activity, new AppointmentDetailsFragment(), args);
        shown(activity, AppointmentDetailsFragment.class);
        activity.onBackPressed();

        View screen = details(activity);
        // The appointment on the home card is read from the fragment's arguments rather than
        // assumed to be either booking.
        String id = shown(activity, AppointmentDetailsFragment.class).requireArguments().getString("KEY_APPOINTMENT_ID");
        assertTrue(shows(screen, "Payment pending"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.makePaymentButton).getVisibility());

        screen.findViewById(R.id.cancelButton).performClick();
        Dialog ask = lastDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), "Do you want to cancel this appointment?"));
        // Answering no must leave the appointment uncancelled on the server.
        ask.findViewById(R.id.btnNo).performClick();
        assertFalse(HealthTestSupport.server.appointments.get(id).cancelled);

        screen.findViewById(R.id.cancelButton).performClick();
        lastDialog().findViewById(R.id.btnYes).performClick();
        TestApp.waitUntil(() -> shows(shown(activity, AppointmentDetailsFragment.class).getView(), "Appointment cancelled"));
        assertTrue(HealthTestSupport.server.appointments.get(id).cancelled);
        // Once cancelled, the action buttons are hidden.
        assertEquals(View.GONE, shown(activity, AppointmentDetailsFragment.class).requireView().findViewById(R.id.actionLayout).getVisibility());

        // Opens the appointments list from the navigation drawer.
        drawer(activity, R.id.navMyAppointments);
        View list = shown(activity, MyAppointmentsFragment.class).requireView();
        list.findViewById(R.id.pastButton).performClick();
        // The upcoming list shows until the past one arrives: wait for the past row itself.
        TestApp.waitUntil(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1
                && "Cancelled".equals(text(row(rows(list.findViewById(R.id.recyclerView), 1), 0), R.id.statusBackground)));
    }

    @Test
    public void aCancelTheServerRefusesIsReportedAndEndsTheWait() throws Exception {
        signIn();
        String id = book("doc-01", "Rahim Uddin");
        MainHealthActivity activity = open(true, null);
        View screen = details(activity);
        // cancelled meanwhile on another device
        HealthTestSupport.post("api/appointment/cancel", "{\"AppointmentId\":\"" + id + "\"}");
        screen.findViewById(R.id.cancelButton).performClick();
        lastDialog().findViewById(R.id.btnYes).performClick();
        // The expected toast text comes from the string resource, so the check follows the app's
        // own wording.
        TestApp.waitUntil(() -> activity.getString(R.string.failed_to_cancel).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the loading indicator must be off, so the screen is not left waiting.
        assertFalse(HealthTestSupport.loading());
    }

    @Test
    public void theDoctorCardOpensTheDoctorWithTheSpecialityForAFollowUp() throws Exception {
        signIn();
        String id = book("doc-07", "Rahim Uddin");
        MainHealthActivity activity = open(true, null);
        View screen = details(activity);
        screen.findViewById(R.id.doctorCard).performClick();
        DoctorsDetailsFragment doctor = shown(activity, DoctorsDetailsFragment.class);
        assertEquals("doc-07", doctor.requireArguments().getString("KEY_DOCTOR_ID"));
        // The speciality id is taken from the server's record of the appointment and must be
        // passed along with the doctor id.
        assertEquals(HealthTestSupport.server.appointments.get(id).specialityId, doctor.requireArguments().getString("KEY_SPECIALITY_ID"));
    }

    /** Picks a photo from the gallery on the details screen and crops it, as the user does. */
    private static void pickPhoto(MainHealthActivity activity, View screen, int color) throws Exception {
        // Putting the colour in the file name gives each picked photo its own file in the cache
        // directory.
        File photo = new File(activity.getCacheDir(), "photo" + color + ".jpg");
        // A 64 × 48 bitmap filled with one colour and written as JPEG at quality 90 is enough for
        // the image to be picked and cropped.
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        try (OutputStream out = new FileOutputStream(photo)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.findViewById(R.id.selectImageButton).performClick();
        // The select button opens a chooser dialog, and its gallery option starts the picker for a
        // result.
        lastDialog().findViewById(R.id.galleryOption).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // Answers the gallery request with the file's URI, as a picker would.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Receiving the gallery result makes the screen start the crop activity, which is the next
        // intent started.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The cropper is run as a real activity from the intent the screen built, so its result
        // intent is genuine.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Walks the cropper's own layout: the content root's first child, then its second child,
        // which holds the buttons; a change in that layout breaks this path.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) buttons.getChildAt(1)).getChildAt(1).performClick(); // OK
        // Forwards the cropper's result code and intent to the main activity, which passes them on
        // to the fragment.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void twoPickedPhotosAreUploadedAsTheAppointmentsReports() throws Exception {
        signIn();
        String id = book("doc-01", "Rahim Uddin");
        MainHealthActivity activity = open(true, null);
        View screen = details(activity);
        pickPhoto(activity, screen, Color.RED);
        pickPhoto(activity, screen, Color.BLUE);
        // After two picks, the list of selected photos should hold two rows.
        RecyclerView picked = rows(screen.findViewById(R.id.selectedImagesRecyclerView), 2);
        assertEquals(2, picked.getAdapter().getItemCount());
        // one can be taken off again before the upload
        pickPhoto(activity, screen, Color.GREEN);
        // Removing one of three rows leaves 3 − 1 = 2 for the upload.
        row(rows(picked, 3), 0).findViewById(R.id.removeButton).performClick();
        assertEquals(2, picked.getAdapter().getItemCount());

        screen.findViewById(R.id.uploadButton).performClick();
        // One upload is expected to add a single user-files entry that holds the ids of all the
        // photos sent.
        TestApp.waitUntil(() -> HealthTestSupport.server.appointments.get(id).userFiles.size() == 1);
        List<String> files = HealthTestSupport.server.appointments.get(id).userFiles.get(0).fileIds;
        assertEquals(2, files.size());
        for (String file : files) {
            // Each file id must resolve to an upload on the server with non-empty content.
            assertTrue(HealthTestSupport.server.uploads.get(file).bytes.length > 0);
        }
        // the screen reloads with the uploads
        TestApp.waitUntil(() -> shown(activity, AppointmentDetailsFragment.class).requireView()
                .findViewById(R.id.showAllButton).getVisibility() == View.VISIBLE);
        // The reloaded screen counts the uploaded files.
        assertEquals("2", text(shown(activity, AppointmentDetailsFragment.class).requireView(), R.id.uploadedCountText));
    }
}
