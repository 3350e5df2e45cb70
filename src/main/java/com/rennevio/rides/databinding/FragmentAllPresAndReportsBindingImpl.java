/*
 * Concrete subclass that only forwards the component and root to the abstract prescriptions and
 * reports binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_all_pres_and_reports.xml. */
public class FragmentAllPresAndReportsBindingImpl extends FragmentAllPresAndReportsBinding {
    public FragmentAllPresAndReportsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
