package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_all_pres_and_reports.xml. */
public class FragmentAllPresAndReportsBinding2 extends FragmentAllPresAndReportsBinding {
    public FragmentAllPresAndReportsBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
