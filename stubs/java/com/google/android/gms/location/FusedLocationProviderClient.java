// Stand-in for Google Play services' FusedLocationProviderClient (Play services are not available
// here), not the real library: the last location and the updates come from Android's
// LocationManager, over the providers that are enabled.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any enabled provider knows, or null. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastKnown());
    }

    /**
     * Hands the last known fix to the callback at once, then each new fix of the enabled
     * providers (the passive one aside, as it repeats the others' fixes), on the given looper (the calling thread's, or the main one, when null).
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Looper target = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            manager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement, listener, target);
        }
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        Location last = lastKnown();
        if (last != null) {
            new Handler(target).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(last))));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private Location lastKnown() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // no location permission: nothing known
            }
        }
        return best;
    }
}
