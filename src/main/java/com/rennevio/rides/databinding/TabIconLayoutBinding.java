/*
 * Binding of a tab icon layout with no view fields; it only hands its component and root to
 * ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/tab_icon_layout.xml. */
public class TabIconLayoutBinding extends ViewDataBinding {
    public TabIconLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
