/*
 * One object stands in for several listener interfaces. The constructor stores its caller as an
 * untyped owner, and every callback picks its handler by checking or casting that owner's runtime
 * type. The handlers are static methods of the owner classes that take the owner as their first
 * argument, so the owner is the only state kept here. Wire each owner only to the interface its
 * handler serves, because the other callbacks cast the owner to a different class.
 */
package com.rennevio;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.InstanceIdResult;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsPresenter;
import com.rennevio.rides.activities.ActivitySettings;
import com.rennevio.rides.activities.WelcomeScreenActivity;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.rides.activities.notification.NotificationActivity;
import com.rennevio.rides.utils.networkUtils.NoInternetSnackBar;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * The listener several screens hand in. Each constructor form serves one caller and calls back the
 * method that caller names: the drawer's item clicks (MainActivity, MainHealthActivity), the
 * reconnect callback of the no-internet snackbar (ActivitySettings, NotificationActivity), the
 * device token (WelcomeScreenActivity), the dynamic link (DeepLinkActivity) and the prescriptions
 * response (AllPresAndReportsPresenter).
 */
public class ActivityListener implements NavigationView.OnNavigationItemSelectedListener,
        NoInternetSnackBar.CallbackInterface, OnSuccessListener<Object>, Consumer<Object> {

    /**
     * Set once by whichever constructor ran; its runtime class is what every callback branches on.
     */
    private final Object owner;

    public ActivityListener(MainActivity activity) {
        owner = activity;
    }

    public ActivityListener(MainHealthActivity activity) {
        owner = activity;
    }

    public ActivityListener(ActivitySettings activity) {
        owner = activity;
    }

    public ActivityListener(NotificationActivity activity) {
        owner = activity;
    }

    public ActivityListener(WelcomeScreenActivity activity) {
        owner = activity;
    }

    public ActivityListener(DeepLinkActivity activity) {
        owner = activity;
    }

    public ActivityListener(AllPresAndReportsPresenter presenter) {
        owner = presenter;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Anything that is not a MainActivity goes to the health handler, and the handler's
        // boolean is returned as is, which the navigation view takes as whether to mark the item
        // selected.
        if (owner instanceof MainActivity) {
            return MainActivity.handleNavigationItem((MainActivity) owner, item);
        }
        return MainHealthActivity.handleNavItemSelected((MainHealthActivity) owner, item);
    }

    /** Back online. */
    @Override
    public void callback() {
        // The settings screen goes to its own static handler; any other owner is cast to the
        // notification screen.
        if (owner instanceof ActivitySettings) {
            ActivitySettings.bindLocationTrackIfAllowed((ActivitySettings) owner);
        } else {
            NotificationActivity.startLocationTracking((NotificationActivity) owner);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // For the welcome screen the result is passed on as the instance-id result; otherwise it
        // is read as dynamic link data, and a null result or one without a link does nothing.
        if (owner instanceof WelcomeScreenActivity) {
            WelcomeScreenActivity.saveDeviceToken((WelcomeScreenActivity) owner, (InstanceIdResult) result);
        } else if (result != null && ((PendingDynamicLinkData) result).getLink() != null) {
            ((DeepLinkActivity) owner).handleDeepLink(((PendingDynamicLinkData) result).getLink());
        }
    }

    @Override
    public void accept(Object response) {
        // The response is handed over as a raw Retrofit Response to the presenter's static
        // dispatcher.
        AllPresAndReportsPresenter.dispatchPresAndReportsResponse((AllPresAndReportsPresenter) owner, (Response) response);
    }
}
