/*
 * Binding for the invoice container with nothing of its own; the constructor just hands the
 * component and root to ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_invoice.xml. */
public class ContainerInvoiceBinding extends ViewDataBinding {
    public ContainerInvoiceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
