/*
 * Broadcasts boot completion twice. With no health id stored, no service is started. Once an id is
 * in preferences, the health call service is started.
 */
package com.rennevio.health.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.rennevio.health.sinch.RennevioHealthService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helpers.PreferenceUtility;

@RunWith(RobolectricTestRunner.class)
public class StartOnBootReceiverTest {

    @Test
    public void bootBindsTheCallServiceOnlyForAStoredHealthId() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are delivered on the main looper, so it is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        // The stored id is the only thing that changes between the two broadcasts.
        PreferenceUtility.getInstance(app).putString("PREF_HEALTH_UUID", "patient-5");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // This reads the start made by the second broadcast, since the first one started nothing.
        Intent bound = shadowOf(app).getNextStartedService();
        assertEquals(RennevioHealthService.class.getName(), bound.getComponent().getClassName());
    }
}
