package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_progress.xml. */
public abstract class ItemProgressBinding extends ViewDataBinding {
    protected ItemProgressBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
