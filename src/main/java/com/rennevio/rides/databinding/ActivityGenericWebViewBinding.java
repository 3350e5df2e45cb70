package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_generic_web_view.xml. */
public class ActivityGenericWebViewBinding extends ViewDataBinding {
    public ActivityGenericWebViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
