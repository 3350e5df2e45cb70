package com.rennevio.rides.activities;

import android.view.View;

/** The buttons of the settings' "please try again" dialog: 0 retries the language change, 1 cancels. */
public class ProfileClickListener implements View.OnClickListener {
    private final ActivitySettings activity;
    private final int which;

    public ProfileClickListener(ActivitySettings activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        activity.alertDialog.dismiss();
        if (which == 0) {
            activity.changeLanguage(activity.preferences.getString("language"));
        }
    }
}
