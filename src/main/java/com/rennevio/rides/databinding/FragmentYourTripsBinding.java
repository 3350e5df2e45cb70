/*
 * Binds the trips fragment layout's root view only; it keeps no view references and offers no
 * setters beyond the base binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_your_trips.xml. */
public class FragmentYourTripsBinding extends ViewDataBinding {
    public FragmentYourTripsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
