/*
 * Prepares an appointment with two uploaded images through the server's API: each file gets a
 * presigned upload slot, its bytes are sent with PUT to that slot's URL, and both file ids are
 * then attached to the appointment. The test goes from home's appointment card to its details and
 * opens the full list of prescriptions and reports. It checks that the doctor's tab shows its
 * empty message and that the user-upload tab shows one batch of two images. Tapping an image opens
 * a zoom dialog labelled with the appointment number and the image's position.
 */
package com.rennevio.health.ui.fragments.presandreports;

import static com.rennevio.health.HealthTestSupport.book;
import static com.rennevio.health.HealthTestSupport.open;
import static com.rennevio.health.HealthTestSupport.post;
import static com.rennevio.health.HealthTestSupport.row;
import static com.rennevio.health.HealthTestSupport.rows;
import static com.rennevio.health.HealthTestSupport.send;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.signIn;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AllPresAndReportsFragmentTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    @Test
    public void myUploadsShowTheTwoImagesAndTheDoctorsTabWaitsForThem() throws Exception {
        signIn();
        String id = book("doc-01", "Rahim Uddin");
        StringBuilder files = new StringBuilder();
        for (String name : new String[]{"report-1.jpg", "report-2.jpg"}) {
            // Each file asks for its own slot; the response carries the UploadUrl to send to and
            // the FileId to attach later.
            JsonObject slot = post("api/storage/getuploadpresignedurl", "{\"FileName\":\"" + name + "\"}");
            // The file name's bytes serve as the image content; the test checks only the count and
            // the labels, never the pixels.
            send("PUT", slot.get("UploadUrl").getAsString(), "image/jpeg", name.getBytes(StandardCharsets.UTF_8));
            // A comma is added only before the second and later ids, which builds a JSON array
            // body such as "a","b".
            files.append(files.length() == 0 ? "" : ",").append('"').append(slot.get("FileId").getAsString()).append('"');
        }
        // Both ids go in one request, which matches the single batch with a count of 2 checked
        // below.
        post("api/appointment/AddPrescription", "{\"AppointmentId\":\"" + id + "\",\"FileIds\":[" + files + "]}");

        MainHealthActivity activity = open(true, null);
        View card = shown(activity, TMHomeFragment.class).requireView().findViewById(R.id.appointmentStatusContainer);
        // The card is hidden until home has loaded the appointment, so it is polled before its
        // button is clicked.
        TestApp.waitUntil(() -> card.getVisibility() == View.VISIBLE);
        card.findViewById(R.id.detailsButton).performClick();
        View details = shown(activity, AppointmentDetailsFragment.class).requireView();
        // The details screen loads asynchronously, so the test waits until the show-all button is
        // visible before clicking it.
        TestApp.waitUntil(() -> details.findViewById(R.id.showAllButton).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.showAllButton).performClick();

        View screen = shown(activity, AllPresAndReportsFragment.class).requireView();
        // The doctor's tab is shown first and has nothing in it, because only the user has
        // uploaded files.
        TestApp.waitUntil(() -> screen.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
        assertEquals("The doctor's prescriptions will appear here.", text(screen, R.id.emptyText));

        screen.findViewById(R.id.userUploadTab).performClick();
        // The upload tab holds one batch row, and that row contains its own nested list of images.
        RecyclerView batches = rows(screen.findViewById(R.id.recyclerView), 1);
        View batch = row(batches, 0);
        assertEquals("2", text(batch, R.id.countText));
        RecyclerView images = rows(batch.findViewById(R.id.recyclerView), 2);
        assertEquals(2, images.getAdapter().getItemCount());

        row(images, 0).performClick();
        // The zoom dialog is added under the tag "TAG"; waiting for a DialogFragment with a
        // created view keeps requireView below from throwing.
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG") instanceof DialogFragment
                && activity.getSupportFragmentManager().findFragmentByTag("TAG").getView() != null);
        View zoom = activity.getSupportFragmentManager().findFragmentByTag("TAG").requireView();
        // The label is the appointment number, a hyphen and the image's position counted from 1,
        // so the first image shows the number followed by "-1".
        assertEquals(HealthTestSupport.server.appointments.get(id).number + "-1", text(zoom, R.id.imageNumberText));
    }
}
