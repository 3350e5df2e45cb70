/*
 * The first test grants fine location, enables GPS and feeds a simulated fix to the shadow
 * LocationManager, then starts LocationTrackService and registers its binder so that a bind from
 * JSBridgeActivity connects to that instance. After the main looper is idled, the fix is read back
 * from preferences as text. The second test checks that the observer flips the static
 * APP_USER_STATE between 0 in the foreground and 1 in the background.
 */
package com.rennevio.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.rennevio.jsbridge.JSBridgeActivity;
import com.rennevio.rides.SignedIn;
import com.rennevio.rides.utils.UserLifeCycleObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import helpers.PreferenceUtility;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aBoundScreenReceivesTheFix() throws Exception {
        SignedIn.user(app);
        // Without this permission the location calls would be refused, so it is granted before
        // anything asks for a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.7808);
        fix.setLongitude(90.4074);
        fix.setTime(System.currentTimeMillis());
        // The fix is set before the service starts, so it is already in place whenever the service
        // asks for a location.
        shadowOf(locationManager).simulateLocation(fix);
        LocationTrackService service = Robolectric.setupService(LocationTrackService.class);
        // Robolectric does not start a real service when bindService is called; this mapping makes
        // a bind to LocationTrackService receive this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationTrackService.class), service.onBind(null));

        Intent intent = new Intent(app, JSBridgeActivity.class).putExtra("SERVICE_URL", "https://learn.acme.example");
        Robolectric.buildActivity(JSBridgeActivity.class, intent).setup();
        // Binding and the delivery of the fix go through the main looper, so it is idled before
        // the preferences are read.
        ShadowLooper.idleMainLooper();

        PreferenceUtility preferences = PreferenceUtility.getInstance(app);
        // The coordinates are stored as decimal text, so 23.7808 is compared as the string
        // "23.7808".
        assertEquals("23.7808", preferences.getString("CURRENT_LATITUDE"));
        assertEquals("90.4074", preferences.getString("CURRENT_LONGITUDE"));
    }

    @Test
    public void theAppStateFollowsForegroundAndBackground() {
        UserLifeCycleObserver observer = new UserLifeCycleObserver(app);
        observer.onUserForeground();
        // APP_USER_STATE is static, so every observer instance shares it and its value can outlast
        // the test.
        assertEquals(0, UserLifeCycleObserver.APP_USER_STATE);
        observer.onUserBackground();
        assertEquals(1, UserLifeCycleObserver.APP_USER_STATE);
    }
}
