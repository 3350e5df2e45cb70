package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_language.xml. */
public class ActivityLanguageBinding extends ViewDataBinding {
    public ActivityLanguageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
