package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_doctor_type.xml. */
public class ItemDoctorTypeBinding extends ViewDataBinding {
    public ItemDoctorTypeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
