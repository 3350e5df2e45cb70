/*
 * Refreshes the navigation header each time the side drawer finishes opening, so the header shows
 * the current profile rather than whatever was loaded when the screen was built.
 */
package com.rennevio.rides.activities.main;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

/** The drawer home's toggle: an opened drawer shows the current profile in its header. */
public class DrawerToggle extends ActionBarDrawerToggle {
    /**
     * The home screen whose header is reloaded. The Activity handed to the superclass only drives
     * the toggle itself.
     */
    private final MainActivity mainActivity;

    public DrawerToggle(Activity activity, MainActivity mainActivity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Runs after the superclass has finished its own open handling, so the toggle's indicator
        // and description update before the header reloads.
        mainActivity.onLoadNavHeader();
    }
}
