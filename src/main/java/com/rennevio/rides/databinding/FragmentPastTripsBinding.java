/*
 * Wraps the root of the past trips fragment layout and only runs the base binding constructor.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_past_trips.xml. */
public class FragmentPastTripsBinding extends ViewDataBinding {
    public FragmentPastTripsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
