package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_confirmation.xml. */
public class DialogConfirmationBinding2 extends DialogConfirmationBinding {
    public DialogConfirmationBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
