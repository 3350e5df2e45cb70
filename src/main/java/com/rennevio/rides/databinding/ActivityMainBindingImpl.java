/*
 * The concrete drawer home binding. It adds nothing to the views its parent looks up.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_main.xml. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
