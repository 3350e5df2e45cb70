/*
 * Binds the root view of an included trip-info layout, exposing no child views and no setters
 * beyond the base binding's.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_trip_info.xml. */
public class IncludeTripInfoBinding extends ViewDataBinding {
    public IncludeTripInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
