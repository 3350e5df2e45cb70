package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_welcome_screen.xml. */
public class ActivityWelcomeScreenBinding2 extends ActivityWelcomeScreenBinding {
    public ActivityWelcomeScreenBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
