/*
 * Wraps the root of the no-vertical-found container layout, with no view fields or setters beyond
 * what the base binding gives.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_pwa_no_vertical_found.xml. */
public class ContainerPwaNoVerticalFoundBinding extends ViewDataBinding {
    public ContainerPwaNoVerticalFoundBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
