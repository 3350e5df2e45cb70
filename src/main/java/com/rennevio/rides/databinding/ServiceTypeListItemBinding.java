/*
 * Binding of a service type row that exposes no views; it only passes its component and root to
 * ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/service_type_list_item.xml. */
public class ServiceTypeListItemBinding extends ViewDataBinding {
    public ServiceTypeListItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
