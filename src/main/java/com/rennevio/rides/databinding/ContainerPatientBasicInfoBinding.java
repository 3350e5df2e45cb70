package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_patient_basic_info.xml. */
public class ContainerPatientBasicInfoBinding extends ViewDataBinding {
    public ContainerPatientBasicInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
