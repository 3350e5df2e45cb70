package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_coupon_tile.xml. */
public class ItemCouponTileBinding2 extends ItemCouponTileBinding {
    public ItemCouponTileBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
