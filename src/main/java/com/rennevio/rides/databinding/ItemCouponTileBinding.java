package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_coupon_tile.xml. */
public abstract class ItemCouponTileBinding extends ViewDataBinding {
    protected ItemCouponTileBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
