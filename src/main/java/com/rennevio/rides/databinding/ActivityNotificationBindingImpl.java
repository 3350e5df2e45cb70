/*
 * The concrete notifications binding. It only passes the component and root to its parent.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_notification.xml. */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {
    public ActivityNotificationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
