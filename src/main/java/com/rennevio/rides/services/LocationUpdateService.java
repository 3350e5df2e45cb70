/*
 * Runs as a started, unbound Android service that, when created, registers one listener for
 * network location updates and one for GPS updates, and removes both when destroyed. Each request
 * asks for updates at most every 5000 ms and after at least 10 m of movement. The listener array
 * is shared between onCreate, which registers, and onDestroy, which unregisters, so both must use
 * the same instances. START_STICKY asks the system to recreate the service if it is killed, and
 * that runs onCreate again.
 */
package com.rennevio.rides.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import helpers.PreferenceUtility;

public class LocationUpdateService extends Service {


    /**
     * Looked up in onCreate only when still null; onDestroy checks it for null before
     * unregistering anything.
     */
    private LocationManager locationManager = null;

    public LocationUpdateService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported: returning null means the service can only be started, not
        // bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY makes the system restart the service after it is killed for memory, calling
        // onStartCommand with a null intent, so nothing here may depend on the intent.
        return START_STICKY;
    }

    /**
     * Index 0 is the GPS listener and index 1 the network listener; onCreate relies on these
     * positions when it registers each provider.
     */
    ProviderListener[] locationListeners = new ProviderListener[]{
            new ProviderListener(LocationManager.GPS_PROVIDER),
            new ProviderListener(LocationManager.NETWORK_PROVIDER)
    };

    private class ProviderListener implements LocationListener {

        public ProviderListener(String provider) {
            new Location(provider);
        }

        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
        }
    }

    /**
     * Created in onCreate; onDestroy clears it by passing null to removeCallbacksAndMessages,
     * which removes every pending callback and message.
     */
    Handler handler;
    PreferenceUtility preferenceUtility;

    @Override
    public void onCreate() {

        handler = new Handler();
        preferenceUtility = PreferenceUtility.getInstance(this);
        if (locationManager == null) {
            locationManager = (LocationManager)
                    getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        preferenceUtility.getString("sub");
        // The network request comes first and sits in its own try, so a SecurityException
        // (location permission not granted) or an IllegalArgumentException (unknown provider) here
        // does not stop the GPS request below.
        try {
            // 5000L is the minimum time between updates in milliseconds and 10.0F the minimum
            // distance in metres.
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 5000L,
                    10.0F,
                    locationListeners[1]);
        } catch (java.lang.SecurityException ex) {
            ex.toString();
        } catch (IllegalArgumentException ex) {
            ex.getMessage();
        }
        try {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 5000L,
                    10.0F,
                    locationListeners[0]);
        } catch (java.lang.SecurityException ex) {
            ex.toString();
        } catch (IllegalArgumentException ex) {
            ex.getMessage();
        }


    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // Each listener is removed inside its own try, so a failure on the first still lets the
        // second be removed.
        if (locationManager != null) {
            for (int i = 0; i < locationListeners.length; i++) {
                try {
                    locationManager.removeUpdates(locationListeners[i]);
                } catch (Exception ex) {
                    ex.toString();
                }
            }
        }
    }

}
