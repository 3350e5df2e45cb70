package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_service_unavailable.xml. */
public class DialogServiceUnavailableBinding2 extends DialogServiceUnavailableBinding {
    public DialogServiceUnavailableBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
