/*
 * Click listener that maps an index to an action on ContactManagerActivity: 0 calls onBackPressed,
 * and every other index, not just 1, calls requestPermission.
 */
package com.rennevio.rides.activities;

import android.view.View;

/** The contact manager's buttons: 0 back, 1 contacts (asks for READ_CONTACTS). */
public class OptionClickListener implements View.OnClickListener {
    private final ContactManagerActivity activity;
    private final int which;

    public OptionClickListener(ContactManagerActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            activity.onBackPressed();
        } else {
            activity.requestPermission();
        }
    }
}
