/*
 * Binding for the main app bar with no view fields or variables; it only passes its component and
 * root to ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/app_bar_main.xml. */
public class AppBarMainBinding extends ViewDataBinding {
    public AppBarMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
