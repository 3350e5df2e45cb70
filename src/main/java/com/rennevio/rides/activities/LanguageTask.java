package com.rennevio.rides.activities;

import helpers.LocaleContextWrapper;

/**
 * After the server took the new language: 0 applies it to the application's resources (texts the
 * app shows outside a screen), 1 recreates the settings screen so it shows in the new language.
 */
public class LanguageTask implements Runnable {
    private final ActivitySettings activity;
    private final int which;

    public LanguageTask(ActivitySettings activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 0) {
            LocaleContextWrapper.updateLanguage(activity.getApplicationContext(), activity.preferences.getString("language"));
        } else {
            activity.recreate();
        }
    }
}
