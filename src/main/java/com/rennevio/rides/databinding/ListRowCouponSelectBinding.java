/*
 * Binds the root view of a coupon selection row, keeping no child view references and offering no
 * setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/list_row_coupon_select.xml. */
public class ListRowCouponSelectBinding extends ViewDataBinding {
    public ListRowCouponSelectBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
