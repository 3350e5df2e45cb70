/*
 * Concrete subclass that only forwards the component and root to the abstract appointment details
 * binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_appointment_details.xml. */
public class FragmentAppointmentDetailsBindingImpl extends FragmentAppointmentDetailsBinding {
    public FragmentAppointmentDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
