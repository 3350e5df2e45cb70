package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_patient_reports.xml. */
public class ContainerPatientReportsBinding extends ViewDataBinding {
    public ContainerPatientReportsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
