package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_contact_manager.xml. */
public class ActivityContactManagerBinding extends ViewDataBinding {
    public ActivityContactManagerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
