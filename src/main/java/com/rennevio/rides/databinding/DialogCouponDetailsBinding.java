/*
 * Wraps the root of the coupon details dialog; it has no view fields or setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_coupon_details.xml. */
public class DialogCouponDetailsBinding extends ViewDataBinding {
    public DialogCouponDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
