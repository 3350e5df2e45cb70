/*
 * Click listener that holds a plain Activity and calls its onBackPressed on each click, so it does
 * not depend on any particular screen class.
 */
package com.rennevio.rides.activities;

import android.app.Activity;
import android.view.View;

/** The back button of the web page screens. */
public class TermAndConditionClickListener implements View.OnClickListener {
    private final Activity activity;

    public TermAndConditionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
