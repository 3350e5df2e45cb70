/*
 * Abstract binding for the appointments screen, with upcoming and past toggles, a refreshable list
 * and an empty view. The protected constructor finds each view once, so a subclass is needed to
 * create it. setEmptyMessage only writes text, and nothing here changes the empty view's
 * visibility.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.rides.R;

/** Binding of layout/fragment_my_appointments.xml: its views, and each variable shown in the views bound to it. */
public abstract class FragmentMyAppointmentsBinding extends ViewDataBinding {
    /**
     * The two toggles are plain TextViews with no setters here, so callers set their look and
     * their click handling.
     */
    public final TextView upcomingButton;
    public final TextView pastButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    protected FragmentMyAppointmentsBinding(DataBindingComponent component, View root) {
        super(component, root);
        upcomingButton = root.findViewById(R.id.upcomingButton);
        pastButton = root.findViewById(R.id.pastButton);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    /**
     * Null empties the message, but the view stays in whatever visibility it had.
     */
    public void setEmptyMessage(String emptyMessage) {
        emptyView.setText(emptyMessage);
    }
}
