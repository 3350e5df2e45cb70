package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_edit_profile.xml. */
public class ActivityEditProfileBinding extends ViewDataBinding {
    /**
     * Wraps the edit profile layout's root without binding any individual view.
     */
    public ActivityEditProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
