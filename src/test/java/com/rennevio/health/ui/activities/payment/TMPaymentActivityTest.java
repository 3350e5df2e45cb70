/*
 * Drives the payment flow under Robolectric, from the pay button on the home card through the
 * preview to the payment activity, whose web view is expected to load a gateway page served by the
 * test server. The pay helper runs that activity by itself. It reads the payment record the server
 * keeps for the loaded page and marks it paid when asked. Then it feeds the page's return link to
 * the web view client so the activity finishes with a result code. The test hands each code back
 * to the main activity and checks the toast, first for an unpaid attempt and then for a paid one.
 */
package com.rennevio.health.ui.activities.payment;

import static com.rennevio.health.HealthTestSupport.book;
import static com.rennevio.health.HealthTestSupport.open;
import static com.rennevio.health.HealthTestSupport.shown;
import static com.rennevio.health.HealthTestSupport.signIn;
import static com.rennevio.health.HealthTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.rennevio.TestApp;
import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.rides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.Model;

@RunWith(RobolectricTestRunner.class)
public class TMPaymentActivityTest {

    @After
    public void closeScreens() {
        com.rennevio.health.HealthTestSupport.close();
    }

    /** The gateway page the payment screen shows, as the web view would load it; its return link. */
    private static String returnLink(String page) throws Exception {
        // Fetches the page from the server URL the web view was given, because the shadow web view
        // only records the URL and does not load it.
        String html = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Takes the first href in the page; the assertion below fails the test if the page holds
        // no link.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(link.find());
        return link.group(1);
    }

    /** Runs the payment screen the preview asked for until it ends; its result code. */
    private static int pay(Intent request, boolean paidByTheTest) throws Exception {
        TMPaymentActivity payment = Robolectric.buildActivity(TMPaymentActivity.class, request).setup().get();
        WebView web = payment.findViewById(R.id.webView);
        // The activity may not load the page at once, so wait until the web view has been asked to
        // load a URL.
        TestApp.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page.startsWith(HealthTestSupport.server.url() + "/gateway/"));
        // The last path segment of the gateway URL is the key into the server's payments map; for
        // example a URL ending in "/gateway/abc" gives "abc".
        Model.Payment made = HealthTestSupport.server.payments.get(page.substring(page.lastIndexOf('/') + 1));
        assertEquals(request.getStringExtra("KEY_APPOINTMENT_ID"), made.appointmentId);
        // Only this flag changes the status; otherwise the record keeps whatever status the server
        // gave it.
        if (paidByTheTest) {
            made.status = "paid";
        }
        // Simulates the web view reaching the return link, which should make the activity finish
        // with a result, as the next assertion checks.
        shadowOf(web).getWebViewClient().onPageFinished(web, returnLink(page));
        assertTrue(payment.isFinishing());
        return shadowOf(payment).getResultCode();
    }

    @Test
    public void payingOpensTheGatewayForTheGrandTotalAndComesBackUnpaid() throws Exception {
        signIn();
        String id = book("doc-01", "Rahim Uddin");
        MainHealthActivity activity = open(true, null);
        View card = shown(activity, TMHomeFragment.class).requireView().findViewById(R.id.appointmentStatusContainer);
        // The card shows only once the booked appointment has loaded, so wait for it before
        // clicking pay.
        TestApp.waitUntil(() -> card.getVisibility() == View.VISIBLE);
        card.findViewById(R.id.payButton).performClick();

        View preview = shown(activity, AppointmentPreviewFragment.class).requireView();
        assertEquals("Make payment", text(preview, R.id.confirmButton));
        assertEquals("499.89", text(preview, R.id.grandTotalText));
        ((CheckBox) preview.findViewById(R.id.agreeCheckBox)).setChecked(true);
        preview.findViewById(R.id.confirmButton).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TMPaymentActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(id, started.intent.getStringExtra("KEY_APPOINTMENT_ID"));
        // The amount is a double, so it is compared with a 0.001 tolerance for floating-point
        // rounding.
        assertEquals(499.89, started.intent.getDoubleExtra("KEY_PAYABLE_AMOUNT", 0), 0.001);

        // the gateway stand-in answers unpaid
        int result = pay(started.intent, false);
        assertEquals(Activity.RESULT_CANCELED, result);
        // Hands the result to the main activity as if the payment screen had returned, which is
        // what raises the toast.
        shadowOf(activity).receiveResult(started.intent, result, new Intent());
        assertEquals("The payment was not completed", ShadowToast.getTextOfLatestToast());

        // only a test pays
        preview.findViewById(R.id.confirmButton).performClick();
        // The first started intent was already taken, so this returns the second payment request
        // made by clicking confirm again.
        started = shadowOf(activity).getNextStartedActivityForResult();
        result = pay(started.intent, true);
        assertEquals(Activity.RESULT_OK, result);
        shadowOf(activity).receiveResult(started.intent, result, new Intent());
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        // After a successful payment the home screen is expected to be showing again.
        shown(activity, TMHomeFragment.class);
    }
}
