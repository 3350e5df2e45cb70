package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_select_option.xml. */
public abstract class DialogSelectOptionBinding extends ViewDataBinding {
    protected DialogSelectOptionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
