/*
 * Hosts the prescriptions-and-reports screen. It keeps the attached context and has a per-screen
 * component inject its view object in onCreate. It then inflates the data-bound layout and, when
 * arguments are present, sets the host activity's title, turns off its drawer and hands the
 * context, binding and arguments to the view. The injected view is also told when the fragment is
 * destroyed, so injection must have run before onDestroy is reached.
 */
package com.rennevio.health.ui.fragments.presandreports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.presandreports.di.AllPresAndReportsModule;
import com.rennevio.health.ui.fragments.presandreports.di.DaggerAllPresAndReportsComponent;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsView;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.fragments.BaseFragment;

import com.rennevio.rides.databinding.FragmentAllPresAndReportsBinding;

import java.util.Objects;

public class AllPresAndReportsFragment extends BaseFragment {

    /**
     * Set in onAttach, which runs before onCreateView, so it is non-null when onCreateView reads
     * the title string and passes it to the view setup.
     */
    private Context context;

    /**
     * Package-private because the members injector assigns it directly; it stays null until
     * onCreate injects it.
     */
    AllPresAndReportsView allPresAndReportsView;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs whenever this instance has not been injected yet, including when
        // restoring from saved state. Each run builds a new component, so view, presenter and
        // model are per fragment.
        if(allPresAndReportsView == null) {
            DaggerAllPresAndReportsComponent.builder()
                    .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                    .allPresAndReportsModule(new AllPresAndReportsModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        FragmentAllPresAndReportsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_pres_and_reports, container, false);


        Bundle bundle = this.getArguments();
        // Without arguments, the title, drawer and view setup are all skipped and only the
        // inflated layout is returned. With arguments, the host must be a MainHealthActivity or
        // the cast throws, and requireNonNull throws if the fragment has no activity.
        if (null != bundle) {
            ((MainHealthActivity) Objects.requireNonNull(getActivity())).setFragmentTitle(context.getResources().getString(R.string.prescriptions_or_reports), true);
            ((MainHealthActivity) Objects.requireNonNull(getActivity())).setDrawerEnabled(Boolean.FALSE);
            allPresAndReportsView.onViewInit(context, binding, bundle);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        allPresAndReportsView.onDestroy();
    }
}
