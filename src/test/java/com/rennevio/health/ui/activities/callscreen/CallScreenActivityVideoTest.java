/*
 * Tests a doctor's video call to the signed-in user, checked against the test backend. Setup signs
 * in, books an appointment, accepts the terms and adds a camera. It then opens the health home and
 * waits until the user's health id is stored, since calls are addressed to that id. Each test
 * rings the user through the call client, drives the ringing and call screens, and counts the call
 * events the backend recorded for this appointment. Teardown destroys every screen it opened,
 * stops the call service and clears the binding property.
 */
package com.rennevio.health.ui.activities.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.rennevio.TestApp;
import com.rennevio.health.HealthTestSupport;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.util.HealthUtil;
import com.rennevio.rides.R;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import helpers.PreferenceUtility;
import stubs.backend.BackendServer;
import stubs.backend.Model;

/** A doctor's call to the signed-in user: ringing, answer, the call, its end, decline. */
@RunWith(RobolectricTestRunner.class)
public class CallScreenActivityVideoTest {
    private BackendServer backend;
    private Application app;
    /**
     * The booked appointment as the backend holds it; its call start and end times are checked
     * directly.
     */
    private Model.Appointment appointment;
    /**
     * The doctor's side of the current call, set by ring(); tests read its state and its end
     * cause.
     */
    private Call doctorCall;
    /**
     * Each controller that open() builds, so tearDown can destroy them all.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Set before the home screen starts the call service, and cleared in tearDown.
        System.setProperty("robolectric.bindRealServices", "true");
        app = RuntimeEnvironment.getApplication();
        HealthTestSupport.signIn();
        backend = HealthTestSupport.server;
        // book returns the appointment id, which is the key into the backend's appointment map.
        appointment = backend.appointments.get(HealthTestSupport.book("doc-01", "Nila Rahman"));
        PreferenceUtility prefs = PreferenceUtility.getInstance(app);
        prefs.setBooleanKey("KEY_AGREE_WITH_TC", true);
        // The health home starts the call service once the settings name the user, on a device
        // with a camera.
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        open(MainHealthActivity.class, new Intent(app, MainHealthActivity.class));
        // ring() reads the stored health id from preferences, so it must equal the account id
        // before any call is placed.
        TestApp.waitUntil(() -> HealthTestSupport.account.id.equals(prefs.getString("PREF_HEALTH_UUID")));
        // Drains work that was posted after the id was stored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // Stops the service that the home screen started, whatever the test did.
        HealthUtil.processStopLocationService(app, "TAG_HEALTH_CALL_SERVICE", "test");
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void answeringOpensTheCallAndRecordsItsStartThenEndRecordsItsEnd() throws Exception {
        IncomingCallScreenActivityVideo incoming = ring();
        // The ringing screen shows the caller's name from the call headers.
        assertEquals("Dr. Karim", incoming.<android.widget.TextView>findViewById(R.id.doctorNameText).getText().toString());

        incoming.findViewById(R.id.answerButton).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CallScreenActivityVideo.class.getName(), next.getComponent().getClassName());
        // Answering hands the appointment id on to the call screen.
        assertEquals(appointment.id, next.getStringExtra("appointmentId"));

        CallScreenActivityVideo screen = open(CallScreenActivityVideo.class, next);
        // One second of looper time lets the call reach the established state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(CallState.ESTABLISHED, doctorCall.getState());
        assertEquals("ESTABLISHED", screen.<android.widget.TextView>findViewById(R.id.callStateText).getText().toString());
        // The backend records the start after some delay, so the test waits for exactly one start
        // event.
        TestApp.waitUntil(() -> events("started") == 1);
        assertNotNull(appointment.callStartedAt);

        screen.findViewById(R.id.endCallButton).performClick();
        // Ending from the screen gives the doctor's call the cause HUNG_UP and closes the screen.
        assertEquals(CallEndCause.HUNG_UP, doctorCall.getDetails().getEndCause());
        assertTrue(screen.isFinishing());
        TestApp.waitUntil(() -> appointment.callEndedAt != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The ringing screen closes too once the call has ended.
        assertTrue(incoming.isFinishing());
        // the end is reported once, not again when the hang-up comes back as onCallEnded
        Thread.sleep(500);
        assertEquals(1, events("ended"));
    }

    @Test
    public void theDoctorHangingUpShowsTheCauseAndRecordsTheEnd() {
        ring().findViewById(R.id.answerButton).performClick();
        CallScreenActivityVideo screen = open(CallScreenActivityVideo.class, shadowOf(app).getNextStartedActivity());
        // Three seconds of looper time for the call to connect before the doctor hangs up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestApp.waitUntil(() -> events("started") == 1);
        // Ending from the doctor's side must produce the call-ended toast and close the screen.
        doctorCall.hangup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.call_ended), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        TestApp.waitUntil(() -> appointment.callEndedAt != null);
    }

    @Test
    public void decliningHangsUpAndRecordsTheEnd() {
        IncomingCallScreenActivityVideo incoming = ring();

        incoming.findViewById(R.id.declineButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Declining ends the call as DENIED; the backend gets an end event but no start event.
        assertEquals(CallEndCause.DENIED, doctorCall.getDetails().getEndCause());
        assertTrue(incoming.isFinishing());
        TestApp.waitUntil(() -> events("ended") == 1);
        assertEquals(0, events("started"));
    }

    @Test
    public void aCallThatIsAlreadyGoneClosesTheRingingScreen() {
        // The service holds no call with this id, so the ringing screen must finish right away.
        Intent stale = new Intent(app, IncomingCallScreenActivityVideo.class).putExtra("CALL_ID", "gone");
        IncomingCallScreenActivityVideo incoming = open(IncomingCallScreenActivityVideo.class, stale);
        assertTrue(incoming.isFinishing());
    }

    @Test
    public void callingADoctorWhoIsNotOnlineEndsAsNotReachable() {
        Intent call = new Intent(app, CallScreenActivityVideo.class)
                .putExtra("KEY_DOCTOR_ID", "doctor-offline").putExtra("appointmentId", appointment.id);
        CallScreenActivityVideo screen = open(CallScreenActivityVideo.class, call);
        // Sixty seconds of looper time; the not-reachable toast is expected within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        assertEquals(app.getString(R.string.doctor_was_not_reachable), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        TestApp.waitUntil(() -> events("ended") == 1);
    }

    /** The doctor calls the signed-in user for the appointment; the ringing screen opens. */
    private IncomingCallScreenActivityVideo ring() {
        // Addresses the call to the stored health id, with the headers the ringing screen reads.
        doctorCall = CallClient.placeCall("doctor-1", PreferenceUtility.getInstance(app).getString("PREF_HEALTH_UUID"),
                Map.of("name", "Dr. Karim", "appointmentId", appointment.id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingCallScreenActivityVideo.class.getName(), ringing.getComponent().getClassName());
        return open(IncomingCallScreenActivityVideo.class, ringing);
    }

    /**
     * Builds the activity through resume, records its controller for teardown, and drains the
     * looper.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Counts this appointment's call events with that name, holding the list's monitor while
     * streaming so that writers synchronizing on the list cannot change it mid-count.
     */
    private long events(String event) {
        synchronized (backend.calls) {
            return backend.calls.stream().filter(e -> e.appointmentId.equals(appointment.id) && e.event.equals(event)).count();
        }
    }
}
