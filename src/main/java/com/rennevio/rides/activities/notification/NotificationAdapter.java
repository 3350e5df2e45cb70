/*
 * Shows a list of notifications in a RecyclerView. Each row is a notification_list_item binding,
 * and the notification at the row's position is set as its variable; the layout decides what is
 * displayed. The adapter reads the list it is given at every bind, so it never works from a
 * snapshot.
 */
package com.rennevio.rides.activities.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.databinding.NotificationListItemBinding;
import com.rennevio.rides.models.Notification;

import java.util.List;

/** The notifications list: one notification_list_item per stored notification. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. Changes the caller makes to this list appear once the rows
     * rebind.
     */
    private final List<Notification> notifications;

    public NotificationAdapter(List<Notification> notifications) {
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the row's layout parameters resolve, and false leaves attaching
        // the row to the RecyclerView.
        return new ViewHolder(NotificationListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the list directly, so row 0 is the list's first element.
        holder.binding.setNotification(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return notifications.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NotificationListItemBinding binding;

        ViewHolder(NotificationListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
