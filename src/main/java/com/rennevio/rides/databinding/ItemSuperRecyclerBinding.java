package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_super_recycler.xml. */
public class ItemSuperRecyclerBinding extends ViewDataBinding {
    public ItemSuperRecyclerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
