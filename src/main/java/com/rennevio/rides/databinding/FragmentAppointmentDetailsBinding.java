package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_appointment_details.xml. */
public abstract class FragmentAppointmentDetailsBinding extends ViewDataBinding {
    protected FragmentAppointmentDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
