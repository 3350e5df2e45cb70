/*
 * Concrete subclass of the welcome screen binding; construction forwards to the base, which finds
 * the welcome image.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_welcome_screen.xml. */
public class ActivityWelcomeScreenBindingImpl extends ActivityWelcomeScreenBinding {
    public ActivityWelcomeScreenBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
