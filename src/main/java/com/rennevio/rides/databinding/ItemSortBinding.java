package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_sort.xml. */
public abstract class ItemSortBinding extends ViewDataBinding {
    protected ItemSortBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
