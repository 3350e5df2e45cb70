package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_appointment_preview.xml. */
public abstract class FragmentAppointmentPreviewBinding extends ViewDataBinding {
    protected FragmentAppointmentPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
