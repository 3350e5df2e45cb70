package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_doctor_available_hour.xml. */
public class ItemDoctorAvailableHourBinding extends ViewDataBinding {
    public ItemDoctorAvailableHourBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
