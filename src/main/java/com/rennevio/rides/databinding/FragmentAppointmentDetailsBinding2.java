package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_appointment_details.xml. */
public class FragmentAppointmentDetailsBinding2 extends FragmentAppointmentDetailsBinding {
    public FragmentAppointmentDetailsBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
