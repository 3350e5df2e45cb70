package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/container_pwa_toolbar.xml. */
public class ContainerPwaToolbarBinding extends ViewDataBinding {
    public ContainerPwaToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
