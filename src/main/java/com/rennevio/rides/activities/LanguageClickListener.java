/*
 * Click listener that sends a tap to one of LanguageActivity's static handlers by index, passing
 * along the activity and the clicked view.
 */
package com.rennevio.rides.activities;

import android.view.View;

/** The language screen's buttons: 0 Bangla, 1 English. */
public class LanguageClickListener implements View.OnClickListener {
    private final LanguageActivity activity;
    private final int which;

    public LanguageClickListener(LanguageActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 0 falls to onEnglishSelected, so 1 and 5 behave the same.
        if (which == 0) {
            LanguageActivity.onBanglaSelected(activity, view);
        } else {
            LanguageActivity.onEnglishSelected(activity, view);
        }
    }
}
