/*
 * Wraps the root of the overlay permission dialog; it adds no views or setters to the base
 * binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_overlay_permission.xml. */
public class DialogOverlayPermissionBinding extends ViewDataBinding {
    public DialogOverlayPermissionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
