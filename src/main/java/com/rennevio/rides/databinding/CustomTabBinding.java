/*
 * Wraps the root of the custom tab layout and only runs the base binding constructor.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/custom_tab.xml. */
public class CustomTabBinding extends ViewDataBinding {
    public CustomTabBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
