package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_my_appointment.xml. */
public class ItemMyAppointmentBinding2 extends ItemMyAppointmentBinding {
    public ItemMyAppointmentBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
