/*
 * Gives presenters the stored notifications. Each call reads them from the SQL manager built once
 * from the given context.
 */
package com.rennevio.rides.activities.notification;

import android.content.Context;

import com.rennevio.rides.models.Notification;
import com.rennevio.rides.sql.NotificationManager;

import java.util.List;

/** The stored push notifications (the five newest, newest first). */
public class NotificationRepository {
    private final NotificationManager notificationManager;

    public NotificationRepository(Context context) {
        notificationManager = new NotificationManager(context);
    }

    public List<Notification> getNotifications() {
        // Returns the manager's list as it is, so the caller receives whatever order and count the
        // manager returns.
        return notificationManager.getNotification();
    }
}
