/*
 * Follows the health call service through its life. It is started through the health utility for a
 * stored user, bound the way the call screens bind it, sent an incoming call, then stopped and
 * unbound. The bindRealServices property is set before each test and cleared after it. The checks
 * are these: the binder reports the stored user; a call to that user opens the video ringing
 * screen with the caller's name, image and appointment id; after stop and unbind the call is gone
 * and new calls open nothing.
 */
package com.rennevio.health.sinch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.rennevio.health.ui.activities.callscreen.IncomingCallScreenActivityVideo;
import com.rennevio.health.util.HealthUtil;
import com.sinch.android.rtc.calling.CallClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import helpers.PreferenceUtility;

@RunWith(RobolectricTestRunner.class)
public class RennevioHealthServiceTest {
    private Application app;

    @Before
    public void setUp() {
        // Set before any bind and cleared in tearDown, so other tests in the same JVM keep the
        // default binding.
        System.setProperty("robolectric.bindRealServices", "true");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void startsForTheSignedInUserRingsTheirCallsAndStopsOnLogout() {
        PreferenceUtility.getInstance(app).putString("PREF_HEALTH_UUID", "patient-42");
        // The id stored just above is the one the service must report as its user.
        HealthUtil.processStartLocationService(app, "TAG_HEALTH_CALL_SERVICE", "test");
        RennevioHealthService.SinchServiceInterface service = bind();
        assertTrue(service.isStarted());
        assertEquals("patient-42", service.getUserName());

        // A call to the stored user id, with the headers that the ringing screen reads.
        CallClient.placeCall("doctor-9", "patient-42", Map.of("name", "Dr. Sen", "image", "http://img/sen.png", "appointmentId", "A-1"));
        // The call reaches the service through the main looper, so the looper is drained before
        // reading the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingCallScreenActivityVideo.class.getName(), ringing.getComponent().getClassName());
        assertEquals("Dr. Sen", ringing.getStringExtra("name"));
        assertEquals("http://img/sen.png", ringing.getStringExtra("image"));
        assertEquals("A-1", ringing.getStringExtra("appointmentId"));
        // The CALL_ID extra must name a call that the service still holds.
        assertTrue(service.getCall(ringing.getStringExtra("CALL_ID")) != null);

        HealthUtil.processStopLocationService(app, "TAG_HEALTH_CALL_SERVICE", "test");
        // Unbinds the same connection object that bind used; a different object would leave the
        // service bound.
        app.unbindService(connection);
        shadowOf(Looper.getMainLooper()).idle();
        // After stop and unbind, the earlier call is no longer found by its id.
        assertNull(service.getCall(ringing.getStringExtra("CALL_ID")));
        // A new call to the same user after the stop must start no activity.
        CallClient.placeCall("doctor-9", "patient-42", Map.of());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Binds as the call screens do; the connection holds the service's interface once bound. */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Kept in a field because this callback runs later, while bind drains the looper.
            binder = (RennevioHealthService.SinchServiceInterface) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private RennevioHealthService.SinchServiceInterface binder;

    /**
     * Returns null if the service did not connect while the looper was drained.
     */
    private RennevioHealthService.SinchServiceInterface bind() {
        app.bindService(new Intent(app, RennevioHealthService.class), connection, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        return binder;
    }
}
