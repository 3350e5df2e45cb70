package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_service_unavailable.xml. */
public abstract class DialogServiceUnavailableBinding extends ViewDataBinding {
    protected DialogServiceUnavailableBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
