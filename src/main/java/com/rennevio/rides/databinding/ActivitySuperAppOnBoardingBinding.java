package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_super_app_on_boarding.xml. */
public class ActivitySuperAppOnBoardingBinding extends ViewDataBinding {
    public ActivitySuperAppOnBoardingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
