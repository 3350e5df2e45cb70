/*
 * Binding for the custom dialog layout. It exposes no views or variables and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/app_custom_dialog.xml. */
public class AppCustomDialogBinding extends ViewDataBinding {
    public AppCustomDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
