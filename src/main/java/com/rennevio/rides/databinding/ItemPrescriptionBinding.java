package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_prescription.xml. */
public class ItemPrescriptionBinding extends ViewDataBinding {
    public ItemPrescriptionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
