/*
 * Concrete form of the abstract stat-row binding; it only forwards component and root upward.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_stat.xml. */
public class ItemStatBindingImpl extends ItemStatBinding {
    public ItemStatBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
