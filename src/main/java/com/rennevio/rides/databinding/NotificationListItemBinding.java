/*
 * Fills one notification row. The constructor looks up the three text views once from the root.
 * inflate builds the row layout through DataBindingUtil. setNotification copies a Notification's
 * strings into those views.
 */
package com.rennevio.rides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;
import com.rennevio.rides.models.Notification;

/** Binding of layout/notification_list_item.xml: the notification's title, text and date. */
public class NotificationListItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView dateText;

    public NotificationListItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.titleText);
        messageText = root.findViewById(R.id.messageText);
        dateText = root.findViewById(R.id.dateText);
    }

    /**
     * attachToParent is passed straight through; with false, the row takes its layout parameters
     * from parent but is not added to it.
     */
    public static NotificationListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.notification_list_item, parent, attachToParent);
    }

    /**
     * Sets the texts directly, with no binding variables or pending bindings; a null notification
     * throws a NullPointerException on its first getter.
     */
    public void setNotification(Notification notification) {
        titleText.setText(notification.getTitle());
        messageText.setText(notification.getMessage());
        dateText.setText(notification.getDate());
    }
}
