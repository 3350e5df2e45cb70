/*
 * Binds the root view of an info-window layout, keeping no child view references and offering no
 * setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/info_window.xml. */
public class InfoWindowBinding extends ViewDataBinding {
    public InfoWindowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
