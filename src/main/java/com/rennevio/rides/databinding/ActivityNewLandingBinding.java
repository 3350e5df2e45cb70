package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_new_landing.xml. */
public class ActivityNewLandingBinding extends ViewDataBinding {
    public ActivityNewLandingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
