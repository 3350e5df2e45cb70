/*
 * Concrete binding for the terms screen. It adds nothing and forwards the component and root to
 * the abstract base, which finds the views.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_term_and_condition.xml. */
public class ActivityTermAndConditionBindingImpl extends ActivityTermAndConditionBinding {
    public ActivityTermAndConditionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
