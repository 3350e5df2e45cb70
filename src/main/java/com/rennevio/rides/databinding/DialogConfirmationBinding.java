package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_confirmation.xml. */
public abstract class DialogConfirmationBinding extends ViewDataBinding {
    protected DialogConfirmationBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
