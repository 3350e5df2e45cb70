package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_j_s_bridge.xml. */
public class ActivityJSBridgeBinding extends ViewDataBinding {
    public ActivityJSBridgeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
