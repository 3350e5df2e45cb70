package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_term_and_condition.xml. */
public abstract class ActivityTermAndConditionBinding extends ViewDataBinding {
    protected ActivityTermAndConditionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
