package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_pres_and_reports.xml. */
public abstract class ItemPresAndReportsBinding extends ViewDataBinding {
    protected ItemPresAndReportsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
