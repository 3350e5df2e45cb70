/*
 * Binding of a payment row that exposes no views; it only passes its component and root to
 * ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/payment_list_item.xml. */
public class PaymentListItemBinding extends ViewDataBinding {
    public PaymentListItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
