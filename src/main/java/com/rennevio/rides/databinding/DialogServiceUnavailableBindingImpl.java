/*
 * Concrete subclass that only forwards the component and root to the abstract service unavailable
 * binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_service_unavailable.xml. */
public class DialogServiceUnavailableBindingImpl extends DialogServiceUnavailableBinding {
    public DialogServiceUnavailableBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
