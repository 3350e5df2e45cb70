package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_progress.xml. */
public class ItemProgressBinding2 extends ItemProgressBinding {
    public ItemProgressBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
