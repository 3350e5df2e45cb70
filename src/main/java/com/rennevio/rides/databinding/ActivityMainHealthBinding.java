package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_main_health.xml. */
public class ActivityMainHealthBinding extends ViewDataBinding {
    public ActivityMainHealthBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
