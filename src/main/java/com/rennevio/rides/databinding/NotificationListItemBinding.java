package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/notification_list_item.xml. */
public class NotificationListItemBinding extends ViewDataBinding {
    public NotificationListItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
