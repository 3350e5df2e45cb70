/*
 * Tracks whether the observed lifecycle owner is visible and reports each change to Firebase
 * Analytics. ON_START sets the shared static APP_USER_STATE to 0 and ON_STOP sets it to 1; it
 * stays -1 until the first of these events. Utilities.revokeRefreshTokenApiCall passes this value
 * to Utilities.logOut, where 0 selects the logout that relaunches the splash screen. Events carry
 * the user id stored under the key sub.
 */
package com.rennevio.rides.utils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

import helpers.PreferenceUtility;

public class UserLifeCycleObserver  implements LifecycleObserver {

    public static int APP_USER_STATE = -1;
    private static final String TAG = UserLifeCycleObserver.class.getSimpleName();
    private final Context context;
    private final FirebaseAnalytics firebaseAnalytics;
    private final PreferenceUtility mPreferenceUtility;
    public UserLifeCycleObserver(Context context) {
        this.context = context;
        mPreferenceUtility = PreferenceUtility.getInstance(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onUserPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onUserBackground() {
        APP_USER_STATE = 1;
        // Events are logged only while a non-empty user id ("sub") is stored.
        if (!mPreferenceUtility.getString("sub").isEmpty()) {
            Utilities.fireBaseEventLog(firebaseAnalytics, "user_got_to_background", mPreferenceUtility.getString("sub"));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onUserForeground() {
        APP_USER_STATE = 0;
        if (!mPreferenceUtility.getString("sub").isEmpty()) {
            Utilities.fireBaseEventLog(firebaseAnalytics, "user_come_to_foreground", mPreferenceUtility.getString("sub"));
        }
    }
}
