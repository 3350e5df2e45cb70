/*
 * Declares the notifications screen's views: the root layout, the back button, the pull-to-refresh
 * layout and the list. The constructor is protected, so only subclasses can create it.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.rides.R;

/** Binding of layout/activity_notification.xml. */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final View backButton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView notificationRecycler;

    protected ActivityNotificationBinding(DataBindingComponent component, View root) {
        super(component, root);
        rootLayout = root.findViewById(R.id.rootLayout);
        backButton = root.findViewById(R.id.backButton);
        // The presenter stops this layout's refreshing once the list is loaded.
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        notificationRecycler = root.findViewById(R.id.notificationRecycler);
    }
}
