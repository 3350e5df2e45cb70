package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_main.xml. */
public class ActivityMainBinding2 extends ActivityMainBinding {
    public ActivityMainBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
