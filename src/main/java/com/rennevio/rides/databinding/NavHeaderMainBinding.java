/*
 * Binds the root view of a main navigation header, keeping no child view references and offering
 * no setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/nav_header_main.xml. */
public class NavHeaderMainBinding extends ViewDataBinding {
    public NavHeaderMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
