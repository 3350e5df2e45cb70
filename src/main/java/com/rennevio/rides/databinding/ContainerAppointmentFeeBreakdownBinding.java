package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_appointment_fee_breakdown.xml. */
public class ContainerAppointmentFeeBreakdownBinding extends ViewDataBinding {
    public ContainerAppointmentFeeBreakdownBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
