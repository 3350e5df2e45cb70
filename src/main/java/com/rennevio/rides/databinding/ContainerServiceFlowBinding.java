/*
 * Wraps the root of the service flow container layout and only forwards component and root to the
 * base binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_service_flow.xml. */
public class ContainerServiceFlowBinding extends ViewDataBinding {
    public ContainerServiceFlowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
