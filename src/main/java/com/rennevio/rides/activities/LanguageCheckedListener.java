/*
 * Checked-change listener tied to one language option by its index: only a change to checked calls
 * changeLanguage on the settings activity, and unchecking is ignored.
 */
package com.rennevio.rides.activities;

import android.widget.CompoundButton;

/** The settings' language options: checking 0 (Bangla) or 1 (English) changes the language. */
public class LanguageCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final ActivitySettings activity;
    private final int which;

    public LanguageCheckedListener(ActivitySettings activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Any index other than 0 gives "en", so 2 or -1 would also select English.
            activity.changeLanguage(which == 0 ? "bn" : "en");
        }
    }
}
