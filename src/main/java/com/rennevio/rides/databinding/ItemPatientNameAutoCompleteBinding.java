package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_patient_name_auto_complete.xml. */
public class ItemPatientNameAutoCompleteBinding extends ViewDataBinding {
    public ItemPatientNameAutoCompleteBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
