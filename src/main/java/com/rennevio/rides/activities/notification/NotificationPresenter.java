/*
 * Reloads the notifications screen's list. It replaces the activity's list contents with the
 * repository's notifications, sets a new adapter over that list, and stops the pull-to-refresh
 * spinner.
 */
package com.rennevio.rides.activities.notification;

import views.BaseView2;

/** Loads the stored notifications into the notifications screen's list. */
public class NotificationPresenter {
    public BaseView2 view;
    private final NotificationRepository repository;

    public NotificationPresenter(NotificationRepository repository) {
        this.repository = repository;
    }

    public void loadNotifications() {
        // The view must be set before this call and must be a NotificationActivity, or the cast
        // fails.
        NotificationActivity activity = (NotificationActivity) view;
        // Clearing before adding makes each refresh replace the list instead of appending
        // duplicates.
        activity.notifications.clear();
        activity.notifications.addAll(repository.getNotifications());
        activity.binding.notificationRecycler.setAdapter(new NotificationAdapter(activity.notifications));
        // The spinner stops only after the list is filled and the adapter is set.
        activity.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
