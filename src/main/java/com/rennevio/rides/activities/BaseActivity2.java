/*
 * Abstract activity base that sets up shared state in onCreate and releases it in onDestroy.
 * Location works in stages that subclasses drive: bindLocationTrackService binds the service, the
 * connection stores it and registers this screen as a callback, requestRequiredPermissions checks
 * for permission or asks for it, and startLocationUpdate asks the service for updates. The service
 * callbacks and the permission and settings results all lead into empty hooks that subclasses
 * override.
 */
package com.rennevio.rides.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.rennevio.location.LocationTrackService;
import com.rennevio.rides.utils.networkUtils.InterConnReceiver;
import com.rennevio.rides.utils.networkUtils.NoInternetSnackBar;

import helpers.LoadingDialog;
import helpers.PreferenceUtility;

/**
 * Base of the rides and health screens: the shared preferences, the no-internet snackbar fed by a
 * connectivity receiver, a loading dialog, and the location flow through the bound
 * {@link LocationTrackService} (permissions, settings check, updates).
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * These codes route the permission dialog and the settings resolution back to
     * onRequestPermissionsResult and onActivityResult, so subclasses must not reuse 1001 or 1002
     * for their own requests.
     */
    public static final int REQUEST_LOCATION_PERMISSIONS = 1001;
    public static final int REQUEST_CHECK_SETTINGS = 1002;

    protected PreferenceUtility preferenceUtility;
    protected Context mContext;
    protected NoInternetSnackBar noInternetSnack;
    protected LocationTrackService mLocationTrackService;
    protected String fcmToken;
    protected String deviceAdsId;

    private InterConnReceiver interConnReceiver;
    private LoadingDialog loadingDialog;
    /**
     * Set when the permission dialog is shown so repeated calls do not stack dialogs; only
     * setPermissionDialogAlreadyRequested clears it again.
     */
    private boolean permissionDialogAlreadyRequested;
    /**
     * True only when bindService accepted the bind, so onDestroy unbinds only a binding that
     * exists; unbinding a connection that was never bound throws.
     */
    private boolean locationServiceBound;

    private final ServiceConnection locationConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other type leaves the field null, so onBindLocationTrackService
            // never registers this screen.
            if (service instanceof LocationTrackService.LocationBinder) {
                mLocationTrackService = ((LocationTrackService.LocationBinder) service).getService();
                onBindLocationTrackService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Runs when the service's process is lost; the binding itself stays, so the system may
            // call onServiceConnected again later.
            mLocationTrackService = null;
        }
    };

    public abstract void initUI();

    /** Sets the screen's listeners; screens without any keep this empty one. */
    public void setUpListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        preferenceUtility = PreferenceUtility.getInstance(this);
        fcmToken = preferenceUtility.getString("device_token");
        deviceAdsId = preferenceUtility.getString("KEY_DEVICE_ADS_ID");
        interConnReceiver = new InterConnReceiver();
        // The snackbar observes the receiver's status LiveData, so the receiver must exist first;
        // registering here pairs with the unregister in onDestroy.
        noInternetSnack = new NoInternetSnackBar(interConnReceiver.getStatusLiveData());
        registerReceiver(interConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from leaking this activity's
        // window.
        closeDialog();
        unregisterReceiver(interConnReceiver);
        // The service may outlive this screen, so the callback is removed before unbinding to stop
        // calls into a destroyed activity.
        if (mLocationTrackService != null) {
            mLocationTrackService.removeCallback(this);
        }
        if (locationServiceBound) {
            unbindService(locationConnection);
            locationServiceBound = false;
        }
        super.onDestroy();
    }

    public void openDialog(Context context) {
        // The dialog is created lazily with the first context passed and reused afterwards, so a
        // later call with another context still shows the first dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setCancelable(false);
        }
        // Nothing is shown while the dialog is already up or the activity is finishing, because a
        // dialog shown on a finishing activity would leak its window.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void closeDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // ---- location service ----

    /** Whether this screen already holds the bound location service. */
    public boolean checkLocationServiceBind() {
        // Stays null until onServiceConnected runs, which happens asynchronously after
        // bindLocationTrackService, so this is still false right after binding.
        return mLocationTrackService != null;
    }

    public void bindLocationTrackService() {
        // BIND_AUTO_CREATE creates the service if needed; the return value only says the bind was
        // accepted, and the service itself arrives later in onServiceConnected.
        locationServiceBound = bindService(new Intent(this, LocationTrackService.class), locationConnection, Context.BIND_AUTO_CREATE);
    }

    /** The service is bound: this screen starts receiving its location callbacks. */
    public void onBindLocationTrackService() {
        if (mLocationTrackService != null) {
            mLocationTrackService.addCallback(this);
        }
    }

    /**
     * With location permission granted, goes on to {@link #onRequestedPermissionsApproved()};
     * otherwise asks for it, unless the dialog was already requested (and not yet answered).
     */
    public void requestRequiredPermissions(boolean alreadyRequested) {
        // Fine or coarse permission alone counts as granted, so the approved hook may run with
        // only coarse access.
        if (hasLocationPermission()) {
            onRequestedPermissionsApproved();
        } else if (!alreadyRequested && !permissionDialogAlreadyRequested) {
            setPermissionDialogAlreadyRequested(true);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSIONS);
        }
    }

    public void setPermissionDialogAlreadyRequested(boolean requested) {
        permissionDialogAlreadyRequested = requested;
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void startLocationUpdate() {
        if (mLocationTrackService != null) {
            mLocationTrackService.requestLocationUpdate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            // An empty grantResults means the request was interrupted; otherwise the permission is
            // checked again instead of read from grantResults, so granting only coarse access
            // still approves.
            if (grantResults.length > 0 && hasLocationPermission()) {
                onRequestedPermissionsApproved();
            } else {
                onRequestedPermissionsRejected();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                // The settings dialog returns no LocationSettingsResponse, so the hook gets null
                // here but a real response when reached through onSettingsChanged.
                onLocationSettingsRequestSatisfied(null);
            } else {
                onLocationSettingsDialogRequestNotSatisfied();
            }
        }
    }

    public void onRequestedPermissionsApproved() {
    }

    public void onRequestedPermissionsRejected() {
    }

    /** A fix from the service. */
    protected void onLocationFetched(Location location) {
    }

    protected void onLocationSettingsDialogRequestNotSatisfied() {
    }

    protected void onLocationSettingsRequestSatisfied(LocationSettingsResponse response) {
    }

    // ---- called by LocationTrackService ----

    public void onLocationUnavailable() {
    }

    /**
     * Fixes from the service pass straight to onLocationFetched, which is the hook that subclasses
     * override.
     */
    public void onLocationChanged(Location location) {
        onLocationFetched(location);
    }

    /** The location settings need a change: show the system dialog that offers it. */
    public void onResolutionRequired(ResolvableApiException exception) {
        try {
            // The result comes back in onActivityResult under REQUEST_CHECK_SETTINGS; if the
            // intent cannot be sent, the same not-satisfied hook runs as for a refused dialog.
            exception.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
        } catch (IntentSender.SendIntentException e) {
            onLocationSettingsDialogRequestNotSatisfied();
        }
    }

    public void onSettingsChanged(LocationSettingsResponse response) {
        onLocationSettingsRequestSatisfied(response);
    }
}
