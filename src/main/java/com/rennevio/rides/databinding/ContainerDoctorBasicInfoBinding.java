/*
 * Binding for the doctor basic info container with no view fields or variables; it only forwards
 * the component and root upward.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_doctor_basic_info.xml. */
public class ContainerDoctorBasicInfoBinding extends ViewDataBinding {
    public ContainerDoctorBasicInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
