package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_doctors_details.xml. */
public class FragmentDoctorsDetailsBinding extends ViewDataBinding {
    public FragmentDoctorsDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
