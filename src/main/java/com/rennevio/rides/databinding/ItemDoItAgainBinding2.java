package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_do_it_again.xml. */
public class ItemDoItAgainBinding2 extends ItemDoItAgainBinding {
    public ItemDoItAgainBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
