package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_appointment_preview.xml. */
public class FragmentAppointmentPreviewBinding2 extends FragmentAppointmentPreviewBinding {
    public FragmentAppointmentPreviewBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
