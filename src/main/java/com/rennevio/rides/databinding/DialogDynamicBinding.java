/*
 * Wraps the root of the dynamic dialog layout and only runs the base binding constructor.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_dynamic.xml. */
public class DialogDynamicBinding extends ViewDataBinding {
    public DialogDynamicBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
