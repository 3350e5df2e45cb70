/*
 * Caches the four text views of a coupon tile, found by id once at construction, as public final
 * fields; with no setters, callers write the texts directly.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/item_coupon_tile.xml. */
public abstract class ItemCouponTileBinding extends ViewDataBinding {
    public final TextView verticalTitle;
    public final TextView couponTitle;
    public final TextView couponDescription;
    public final TextView couponCode;

    protected ItemCouponTileBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById yields null when the id is absent from the inflated layout, and the field
        // then stays null.
        verticalTitle = root.findViewById(R.id.verticalTitle);
        couponTitle = root.findViewById(R.id.couponTitle);
        couponDescription = root.findViewById(R.id.couponDescription);
        couponCode = root.findViewById(R.id.couponCode);
    }
}
