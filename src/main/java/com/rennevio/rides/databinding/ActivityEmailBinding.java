package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_email.xml. */
public class ActivityEmailBinding extends ViewDataBinding {
    /**
     * Wraps the email layout's root without binding any individual view.
     */
    public ActivityEmailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
