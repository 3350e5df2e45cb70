package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_stat.xml. */
public abstract class ItemStatBinding extends ViewDataBinding {
    protected ItemStatBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
