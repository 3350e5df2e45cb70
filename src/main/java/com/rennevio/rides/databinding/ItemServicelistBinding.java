package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_servicelist.xml. */
public class ItemServicelistBinding extends ViewDataBinding {
    public ItemServicelistBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
