package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_sort.xml. */
public class ItemSortBinding2 extends ItemSortBinding {
    public ItemSortBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
