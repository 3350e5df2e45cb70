/*
 * Click listener that keeps one index per settings button and acts on it: 0 goes back, 1 opens
 * SuperAppProfileActivity on top of the settings screen, and any other index starts the logout
 * through Utilities.
 */
package com.rennevio.rides.activities;

import android.content.Intent;
import android.view.View;

import com.rennevio.rides.utils.Utilities;
import com.rennevio.superApp.ui.activity.profile.SuperAppProfileActivity;

/** The settings buttons: 0 back, 1 edit profile (the profile screen), 2 logout (the logout chain). */
public class SettingsClickListener implements View.OnClickListener {
    private final ActivitySettings activity;
    private final int which;

    public SettingsClickListener(ActivitySettings activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            activity.onBackPressed();
        } else if (which == 1) {
            activity.startActivity(new Intent(activity, SuperAppProfileActivity.class));
        } else {
            // Every index other than 0 and 1 reaches this branch, so 2, 3 or -1 all start the
            // logout.
            Utilities.unSubscribeDeviceToken();
        }
    }
}
