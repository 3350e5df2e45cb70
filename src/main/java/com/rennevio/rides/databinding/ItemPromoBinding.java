/*
 * Binds the root view of a promo item layout, keeping no child view references and offering no
 * setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_promo.xml. */
public class ItemPromoBinding extends ViewDataBinding {
    public ItemPromoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
