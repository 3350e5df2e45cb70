/*
 * Binds the root view of an included driver-profile layout, exposing no child views and no setters
 * beyond the base binding's.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_driver_profile.xml. */
public class IncludeDriverProfileBinding extends ViewDataBinding {
    public IncludeDriverProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
