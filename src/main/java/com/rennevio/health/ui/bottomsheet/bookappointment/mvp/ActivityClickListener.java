/*
 * Opens the phone-number screen and finishes the current activity.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.mvp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rennevio.superApp.ui.activity.phonenumber.SuperAppPhoneActivity;

/** The onboarding's skip: goes on to the phone-number screen. */
public class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;

    public ActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SuperAppPhoneActivity.class));
        // Finishing after the start takes the onboarding off the back stack, so back does not
        // return to it.
        activity.finish();
    }
}
