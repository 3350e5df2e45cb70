/*
 * Wraps the root of the searching-for-provider container layout; it adds no views or setters to
 * the base binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_searching_for_provider.xml. */
public class ContainerSearchingForProviderBinding extends ViewDataBinding {
    public ContainerSearchingForProviderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
