package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_notification.xml. */
public class ActivityNotificationBinding2 extends ActivityNotificationBinding {
    public ActivityNotificationBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
