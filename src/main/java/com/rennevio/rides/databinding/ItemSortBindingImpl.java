/*
 * Concrete form of the abstract sort-item binding; it only forwards component and root upward.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_sort.xml. */
public class ItemSortBindingImpl extends ItemSortBinding {
    public ItemSortBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
