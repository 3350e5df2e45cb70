/*
 * Concrete subclass that only forwards the component and root to the abstract appointment preview
 * binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_appointment_preview.xml. */
public class FragmentAppointmentPreviewBindingImpl extends FragmentAppointmentPreviewBinding {
    public FragmentAppointmentPreviewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
