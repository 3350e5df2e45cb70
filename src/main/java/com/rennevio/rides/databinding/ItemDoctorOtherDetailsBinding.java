package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_doctor_other_details.xml. */
public class ItemDoctorOtherDetailsBinding extends ViewDataBinding {
    public ItemDoctorOtherDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
