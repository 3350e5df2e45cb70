/*
 * Concrete subclass that only forwards the component and root to the abstract appointments
 * binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_my_appointments.xml. */
public class FragmentMyAppointmentsBindingImpl extends FragmentMyAppointmentsBinding {
    public FragmentMyAppointmentsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
