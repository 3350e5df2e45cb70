/*
 * Shows a doctor's details screen and hands the real work to an injected DoctorDetailsView.
 * onCreate builds a Dagger component from the app-wide health component and a module bound to this
 * fragment, which fills that view. onCreateView inflates a data-binding layout, sets the host
 * activity's title, disables its drawer, then passes the context, binding and fragment arguments
 * to the view; onDestroy forwards to it. The lifecycle order onAttach, onCreate, onCreateView
 * matters, because both the stored context and the injected view must exist before onCreateView
 * uses them.
 */
package com.rennevio.health.ui.fragments.doctorsdetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.doctorsdetails.di.DaggerDoctorDetailsComponent;
import com.rennevio.health.ui.fragments.doctorsdetails.di.DoctorDetailsModule;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsView;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.fragments.BaseFragment;

import com.rennevio.rides.databinding.FragmentDoctorsDetailsBinding;

import java.util.Objects;

import javax.inject.Inject;

public class DoctorsDetailsFragment extends BaseFragment {

    @Inject
    DoctorDetailsView doctorDetailsView;
    /**
     * Set in onAttach and read in onCreateView for the title string, so it is only usable after
     * the fragment is attached.
     */
    private Context context;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component is built only while the field is still null, so a view already assigned
        // (for example through the members injector) is kept.
        if (doctorDetailsView == null) {
            DaggerDoctorDetailsComponent.builder()
                    .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                    .doctorDetailsModule(new DoctorDetailsModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final FragmentDoctorsDetailsBinding doctorDetailsBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_doctors_details,container,false);
        Bundle args = getArguments();
        FragmentActivity activity = getActivity();
        // Throws NullPointerException when the fragment has no host; the cast below throws
        // ClassCastException under any host that is not a MainHealthActivity.
        Objects.requireNonNull(activity);
        ((MainHealthActivity) activity).setFragmentTitle(context.getResources().getString(R.string.consultant_profile), true);
        FragmentActivity hostActivity = getActivity();
        Objects.requireNonNull(hostActivity);
        ((MainHealthActivity) hostActivity).setDrawerEnabled(false);
        // args may be null when the fragment was created without arguments and is passed on
        // unchecked.
        doctorDetailsView.onViewInit(context, doctorDetailsBinding, args);
        return doctorDetailsBinding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs once per fragment instance, not on each view teardown, so the view is released only
        // when the fragment itself goes away.
        doctorDetailsView.onDestroy();
    }
}
