/*
 * Wraps the root of the provider request container layout; it has no view fields or setters, and
 * only the base binding constructor runs.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_provider_request.xml. */
public class ContainerProviderRequestBinding extends ViewDataBinding {
    public ContainerProviderRequestBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
