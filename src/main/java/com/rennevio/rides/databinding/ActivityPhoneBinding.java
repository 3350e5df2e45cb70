/*
 * Wraps the phone layout's root without binding any individual view.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_phone.xml. */
public class ActivityPhoneBinding extends ViewDataBinding {
    public ActivityPhoneBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
