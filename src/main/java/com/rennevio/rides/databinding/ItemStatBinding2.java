package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_stat.xml. */
public class ItemStatBinding2 extends ItemStatBinding {
    public ItemStatBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
