/*
 * Lists doctors for a speciality by handing the work to an injected DoctorsView. onCreate builds a
 * Dagger component from the application's health component and a DoctorsModule that wraps this
 * fragment, then injects doctorsView. onCreateView uses the speciality name as the title, disables
 * the drawer and passes the context, the binding and the arguments to doctorsView.onViewInit.
 * onDestroy then calls doctorsView.onDestroy. The order matters: onAttach must store the context
 * before onCreateView passes it on.
 */
package com.rennevio.health.ui.fragments.doctors;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.doctors.di.DaggerDoctorsComponent;
import com.rennevio.health.ui.fragments.doctors.di.DoctorsModule;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsView;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.fragments.BaseFragment;

import com.rennevio.rides.databinding.FragmentDoctorsBinding;

import java.util.Objects;

import javax.inject.Inject;

public class DoctorsFragment extends BaseFragment {

    private static final String TAG = "DoctorsFragment";

    /**
     * Set by the component in onCreate; onCreateView and onDestroy both dereference it without a
     * null check.
     */
    @Inject
    DoctorsView doctorsView;

    /**
     * Stored in onAttach so it can be handed to doctorsView when the view is initialised.
     */
    private Context context;

    public DoctorsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs whenever doctorsView is not yet set, including when the fragment is
        // recreated from saved state.
        if (doctorsView == null) {
            // The module is built with this fragment, and the component depends on the
            // application-wide health component for shared bindings.
            DaggerDoctorsComponent.builder()
                    .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                    .doctorsModule(new DoctorsModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDoctorsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doctors, container, false);
        Bundle bundle = getArguments();
        // onViewInit only runs when arguments exist; otherwise the inflated layout is returned
        // unpopulated.
        if (bundle != null) {
            ((MainHealthActivity) Objects.requireNonNull(getActivity())).setFragmentTitle(bundle.getString("KEY_SPECIALITY_NAME"), true);
            ((MainHealthActivity) Objects.requireNonNull(getActivity())).setDrawerEnabled(false);
            doctorsView.onViewInit(context, binding, bundle);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and is reached even when onViewInit never ran because there
        // were no arguments.
        doctorsView.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
