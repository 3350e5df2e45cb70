/*
 * Wraps the password layout's root without binding any individual view.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_password.xml. */
public class ActivityPasswordBinding extends ViewDataBinding {
    public ActivityPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
