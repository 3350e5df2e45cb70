/*
 * Wraps the root of the source and destination address container; it has no fields and forwards
 * both arguments to the base binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_source_destination_address.xml. */
public class ContainerSourceDestinationAddressBinding extends ViewDataBinding {
    public ContainerSourceDestinationAddressBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
