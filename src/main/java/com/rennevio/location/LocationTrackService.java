/*
 * Bound service that connects a Google API client on creation and, once onConnected runs, creates
 * the fused location client and fetches the last known location. Location fixes, settings-check
 * results and resolvable settings failures are wrapped in Messages with codes 2 to 5. Each Message
 * is sent through a fresh LocationHandler that calls the matching method on every registered
 * BaseActivity2. Screens get the service from the binder and register with addCallback and
 * removeCallback. requestLocationUpdate and checkForLastLocation depend on onConnected having run
 * first.
 */
package com.rennevio.location;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import com.rennevio.rides.activities.BaseActivity2;

public class LocationTrackService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "LocationTrackService";
    /**
     * Returned from onBind; its getService gives bound clients in this process the service
     * instance.
     */
    private final LocationBinder binder = new LocationBinder();
    /**
     * The list object itself is handed to each LocationHandler, so additions, removals and the
     * clear in onDestroy show up in messages already queued.
     */
    private final List<BaseActivity2> listeners = new ArrayList<>();
    protected GoogleApiClient googleApiClient;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    public Location lastLocation;

    /**
     * Receives updates requested in requestLocationUpdate and turns each batch into a handler
     * message.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            if (locationResult == null) {
                return;
            }
            // Keeps the final location of the batch; an empty batch leaves the previous value, so
            // an earlier fix is sent again.
            for (Location location : locationResult.getLocations()) {
                lastLocation = location;
            }
            // Code 3 carries a location to onLocationChanged; code 2 reports none, which happens
            // only when no fix has been stored or the stored one was null.
            if (lastLocation != null) {
                Log.d(TAG, "onLocationResult() called with: locationResult = ["+lastLocation.getLatitude() + ", "+ lastLocation.getLongitude()+"]");
                Message msg = new Message();
                msg.obj = lastLocation;
                msg.what = 3;
                // Handler() binds to the creating thread's Looper, so listeners run on the thread
                // that delivered this callback.
                LocationHandler locationHandler = new LocationHandler(listeners);
                locationHandler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.what = 2;
                LocationHandler locationHandler = new LocationHandler(listeners);
                locationHandler.sendMessage(msg);
            }
        }
    };

    public void addCallback(BaseActivity2 baseActivity) {
        // Duplicates are found with equals, so adding the same screen twice keeps one entry and
        // one notification per message.
        if (!listeners.contains(baseActivity)) {
            listeners.add(baseActivity);
        } else {
            Log.i(TAG, "addCallback: Already added");
        }
    }

    public void removeCallback(BaseActivity2 baseActivity) {
        // Removing a screen that was never added changes nothing.
        listeners.remove(baseActivity);
    }

    public static void notifySettingsChanged(LocationTrackService locationTrackService, LocationSettingsResponse locationSettingsResponse) {
        Message msg = new Message();
        msg.obj = locationSettingsResponse;
        msg.what = 5;
        LocationHandler locationHandler = new LocationHandler(locationTrackService.listeners);
        locationHandler.sendMessage(msg);
    }


    public static void notifyResolutionRequired(LocationTrackService locationTrackService, Exception e) {
        // Only resolvable failures are forwarded, as code 4; any other exception from the settings
        // check is dropped.
        if (e instanceof ResolvableApiException) {
            Message msg = new Message();
            msg.obj = (ResolvableApiException) e;
            msg.what = 4;
            LocationHandler locationHandler = new LocationHandler(locationTrackService.listeners);
            locationHandler.sendMessage(msg);
        }

    }

    public static void notifyLocationChanged(LocationTrackService locationTrackService, Location lastLocation) {
        // Stores the value even when null, which clears the last fix; listeners hear about it only
        // when non-null.
        locationTrackService.lastLocation = lastLocation;
        if (locationTrackService.lastLocation != null) {
            Message msg = new Message();
            msg.obj = locationTrackService.lastLocation;
            msg.what = 3;
            LocationHandler locationHandler = new LocationHandler(locationTrackService.listeners);
            locationHandler.sendMessage(msg);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed after a start, the system recreates the service and redelivers
        // the last intent.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d(TAG, "Google API Client onConnected() called with: bundle = [" + bundle + "]");
         // fusedLocationClient exists only from here on; checkForLastLocation and
         // requestLocationUpdate both need it.
         fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        checkForLastLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.d(TAG, "onConnectionSuspended() called with: i = [" + i + "]");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed() called with: connectionResult = [" + connectionResult + "]");
    }

    /**
     * Uses the locationRequest built in onCreate; the result arrives asynchronously and goes out
     * as code 5 on success or code 4 on a resolvable failure.
     */
    public void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(response -> notifySettingsChanged(this, response));
        task.addOnFailureListener(e -> notifyResolutionRequired(this, e));
    }

    public void checkForLastLocation() {
        // Returns early only on Marshmallow and later when neither fine nor coarse permission is
        // granted; either one is enough to go on.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            Log.d(TAG, "checkForLastLocation() called returned with no permission granted");
            return;
        }
        // The last known location can be null, which notifyLocationChanged stores without
        // notifying anyone.
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> notifyLocationChanged(this, location));
    }

    public void requestLocationUpdate() {
        Log.d(TAG, "requestLocationUpdate() called");
        // Does nothing until the client is connected, which also means onConnected has set
        // fusedLocationClient.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                return;
            }
            // Removing the callback first leaves one active request after repeated calls; a null
            // looper delivers updates on the calling thread's looper.
            fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (this) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        locationRequest = new LocationRequest();
        // Intervals are in milliseconds: 300000 (five minutes) normally and 120000 (two minutes)
        // as the fastest accepted; zero displacement means no distance filter.
        locationRequest.setInterval(5 * 60 * 1000);
        locationRequest.setFastestInterval(2 * 60 * 1000);
        locationRequest.setSmallestDisplacement(0);
        // Low-power priority trades accuracy for battery.
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        // connect() is asynchronous; onConnected or onConnectionFailed reports the outcome later.
        googleApiClient.connect();
    }





    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy() called");
        // The null check covers a service destroyed before onConnected ran.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
        if (googleApiClient != null) {
            // Disconnects even while a connection is still pending.
            if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
                googleApiClient.disconnect();
            }
        }
        // Clearing the shared list means messages still queued reach no listener.
        listeners.clear();
    }

    public class LocationBinder extends Binder {
        public LocationTrackService getService() {
            return LocationTrackService.this;
        }
    }

    /**
     * Static, so it holds no reference to the service, only to the listener list it is given.
     */
    private static class LocationHandler extends Handler {
        List<BaseActivity2> listeners;

        LocationHandler(List<BaseActivity2> baseActivity) {
            listeners = baseActivity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes: 2 location unavailable, 3 new location, 4 resolution required, 5 settings
            // satisfied; any other code is ignored.
            switch (msg.what) {
                case 2:
                    for (BaseActivity2 listener : listeners) {
                        listener.onLocationUnavailable();
                    }
                    break;
                case 3:
                    Log.d(TAG, "handleMessage() called with: listeners size = ["+listeners.size()+"]");
                    for (BaseActivity2 listener : listeners) {
                        listener.onLocationChanged((Location) msg.obj);
                    }
                    break;
                case 4:
                    for (BaseActivity2 listener : listeners) {
                        listener.onResolutionRequired((ResolvableApiException) msg.obj);
                    }
                    break;
                case 5:
                    for (BaseActivity2 listener : listeners) {
                        listener.onSettingsChanged((LocationSettingsResponse) msg.obj);
                    }
                    break;
            }
        }
    }
}
