/*
 * Wraps the root of one coupon list item; it adds no view fields or setters to the base binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/coupon_list_item.xml. */
public class CouponListItemBinding extends ViewDataBinding {
    public CouponListItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
