package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_super_app_language.xml. */
public class ActivitySuperAppLanguageBinding extends ViewDataBinding {
    public ActivitySuperAppLanguageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
