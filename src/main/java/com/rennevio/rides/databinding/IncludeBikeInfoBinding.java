/*
 * Binds the root view of an included bike-info layout, exposing no child views and no setters
 * beyond what the base binding provides.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_bike_info.xml. */
public class IncludeBikeInfoBinding extends ViewDataBinding {
    public IncludeBikeInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
