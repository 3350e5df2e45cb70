package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_doctors.xml. */
public class ItemDoctorsBinding extends ViewDataBinding {
    public ItemDoctorsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
