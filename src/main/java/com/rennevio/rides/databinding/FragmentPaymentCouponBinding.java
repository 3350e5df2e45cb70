/*
 * Wraps the root of the payment coupon fragment layout; it adds no view fields or setters to the
 * base binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_payment_coupon.xml. */
public class FragmentPaymentCouponBinding extends ViewDataBinding {
    public FragmentPaymentCouponBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
