/*
 * Concrete form of the abstract appointment-row binding; its constructor only forwards component
 * and root to the parent.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_my_appointment.xml. */
public class ItemMyAppointmentBindingImpl extends ItemMyAppointmentBinding {
    public ItemMyAppointmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
