package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_my_appointment.xml. */
public abstract class ItemMyAppointmentBinding extends ViewDataBinding {
    protected ItemMyAppointmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
