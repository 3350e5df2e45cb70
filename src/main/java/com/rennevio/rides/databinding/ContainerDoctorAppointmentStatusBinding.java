package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_doctor_appointment_status.xml. */
public class ContainerDoctorAppointmentStatusBinding extends ViewDataBinding {
    public ContainerDoctorAppointmentStatusBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
