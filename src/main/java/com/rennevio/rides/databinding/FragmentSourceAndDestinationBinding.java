/*
 * Wraps the root view of a source-and-destination fragment layout in a binding that keeps no child
 * views or setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_soruce_and_destination.xml. */
public class FragmentSourceAndDestinationBinding extends ViewDataBinding {
    public FragmentSourceAndDestinationBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
