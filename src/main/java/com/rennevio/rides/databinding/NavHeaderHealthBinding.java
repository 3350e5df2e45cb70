package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/nav_header_health.xml. */
public class NavHeaderHealthBinding extends ViewDataBinding {
    public NavHeaderHealthBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
