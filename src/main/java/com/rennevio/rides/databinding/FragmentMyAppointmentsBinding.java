package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_my_appointments.xml. */
public abstract class FragmentMyAppointmentsBinding extends ViewDataBinding {
    protected FragmentMyAppointmentsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
