package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_all_pres_and_reports.xml. */
public abstract class FragmentAllPresAndReportsBinding extends ViewDataBinding {
    protected FragmentAllPresAndReportsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
