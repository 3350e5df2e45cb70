package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_age_type.xml. */
public class ItemAgeTypeBinding extends ViewDataBinding {
    public ItemAgeTypeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
