/*
 * Looks up a home screen's refresh container, status container and list by id once, at
 * construction, and exposes them as public final fields for the fragment to drive. The class is
 * abstract, so it is only built through a concrete subclass such as FragmentTMHomeBindingImpl.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.rides.R;

/** Binding of layout/fragment_t_m_home.xml: its views, and each variable shown in the views bound to it. */
public abstract class FragmentTMHomeBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout appointmentStatusContainer;
    public final RecyclerView specialitiesRecyclerView;
    public final ContainerDoctorAppointmentStatusBinding appointmentStatus;

    protected FragmentTMHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        appointmentStatusContainer = root.findViewById(R.id.appointmentStatusContainer);
        specialitiesRecyclerView = root.findViewById(R.id.specialitiesRecyclerView);
        // Built after super() so the nested binding shares this binding's component; its root is
        // the view found under the appointmentStatus id, not this layout's root.
        appointmentStatus = new ContainerDoctorAppointmentStatusBinding(component, root.findViewById(R.id.appointmentStatus));
    }
}
