package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_prescription_layout.xml. */
public class ContainerPrescriptionLayoutBinding extends ViewDataBinding {
    public ContainerPrescriptionLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
