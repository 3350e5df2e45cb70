/*
 * Binds the root view of a ride payment breakdown row, keeping no child view references and
 * offering no setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_ride_payment_breakdown.xml. */
public class ItemRidePaymentBreakdownBinding extends ViewDataBinding {
    public ItemRidePaymentBreakdownBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
