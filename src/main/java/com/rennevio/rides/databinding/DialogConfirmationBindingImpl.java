/*
 * Concrete subclass that only forwards the component and root to the abstract confirmation
 * binding, which does every view lookup.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_confirmation.xml. */
public class DialogConfirmationBindingImpl extends DialogConfirmationBinding {
    public DialogConfirmationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
