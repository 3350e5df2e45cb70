/*
 * Concrete form of the abstract coupon-tile binding; it adds nothing and only forwards component
 * and root upward.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_coupon_tile.xml. */
public class ItemCouponTileBindingImpl extends ItemCouponTileBinding {
    public ItemCouponTileBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
