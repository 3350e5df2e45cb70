package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_doctors.xml. */
public class FragmentDoctorsBinding extends ViewDataBinding {
    public FragmentDoctorsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
