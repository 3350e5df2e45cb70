package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_welcome_screen.xml. */
public abstract class ActivityWelcomeScreenBinding extends ViewDataBinding {
    protected ActivityWelcomeScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
