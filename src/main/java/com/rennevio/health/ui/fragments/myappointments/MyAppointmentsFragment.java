/*
 * Hosts the appointments screen. onCreate fills the injected view object through a dependency
 * component. onCreateView inflates the data-bound layout, sets the host activity's title, disables
 * its drawer and hands the context and binding to that view object to set up the screen. The host
 * must be a MainHealthActivity, or the casts throw. The context saved in onAttach is read in
 * onCreateView, so it relies on attach running before view creation. onDestroy passes teardown on
 * to the same view object.
 */
package com.rennevio.health.ui.fragments.myappointments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.myappointments.di.DaggerMyAppointmentsComponent;
import com.rennevio.health.ui.fragments.myappointments.di.MyAppointmentsModule;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsView;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.fragments.BaseFragment;

import com.rennevio.rides.databinding.FragmentMyAppointmentsBinding;

import java.util.Objects;

import javax.inject.Inject;

public class MyAppointmentsFragment extends BaseFragment {

    private Context context;

    @Inject
    MyAppointmentsView myAppointmentsView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so onCreateView can load the title string and pass the context to the injected
        // view.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check means a field that is already set is kept, not replaced by a second
        // injection.
        if (myAppointmentsView == null) {
            // Injection runs only when the view has not been injected yet. The module receives this fragment,
            // and inject fills myAppointmentsView.
            DaggerMyAppointmentsComponent.builder().healthAppComponent(BaseAppController.getInstance().getHealthAppComponent()).myAppointmentsModule(new MyAppointmentsModule(this)).build().inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMyAppointmentsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_appointments, container, false);
        FragmentActivity activity = getActivity();
        // Throws NullPointerException if the fragment is not attached to an activity, instead of
        // failing later on the cast.
        Objects.requireNonNull(activity);
        ((MainHealthActivity) activity).
                setFragmentTitle(context.getResources().getString(R.string.my_appointments), true);
        FragmentActivity drawerActivity = getActivity();
        Objects.requireNonNull(drawerActivity);
        ((MainHealthActivity) drawerActivity).
                setDrawerEnabled(false);
        // The binding is fully inflated here, so the view object can reach its widgets. The third
        // argument is passed as null.
        myAppointmentsView.onViewInit(context, binding, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view object is torn down after the fragment's own onDestroy has run.
        myAppointmentsView.onDestroy();
    }
}
