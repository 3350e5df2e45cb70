/*
 * Binds the root view of a home navigation header, keeping no child view references and offering
 * no setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/nav_header_home.xml. */
public class NavHeaderHomeBinding extends ViewDataBinding {
    public NavHeaderHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
