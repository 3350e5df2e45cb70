package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_notification.xml. */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
    protected ActivityNotificationBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
