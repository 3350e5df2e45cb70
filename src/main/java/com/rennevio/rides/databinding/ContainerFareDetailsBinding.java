/*
 * Binding for the fare details container. It declares no views or setters and passes its arguments
 * straight to ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_fare_details.xml. */
public class ContainerFareDetailsBinding extends ViewDataBinding {
    public ContainerFareDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
