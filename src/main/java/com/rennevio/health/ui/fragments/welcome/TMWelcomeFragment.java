/*
 * Builds its Dagger component in onCreate. On each view creation it clears the activity title,
 * disables the drawer and hands the binding and context to the injected welcome view, which it
 * also tells when the fragment is destroyed. The context comes from onAttach, so it is set before
 * either later callback uses it.
 */
package com.rennevio.health.ui.fragments.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.health.ui.fragments.welcome.di.DaggerTMWelcomeComponent;
import com.rennevio.health.ui.fragments.welcome.di.TMWelcomeModule;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeView;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.databinding.FragmentTMWelcomeBinding;
import com.rennevio.rides.fragments.BaseFragment;

import java.util.Objects;

/**
 * The first health screen, shown until the terms are accepted. The injected view prefetches the
 * settings and opens the terms on "Get started".
 */
public class TMWelcomeFragment extends BaseFragment {

    /**
     * Filled by inject(this) in onCreate; onCreateView and onDestroy use it without a null check,
     * so it must be set by then.
     */
    TMWelcomeView tmWelcomeView;
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view that is already set skips building the component, so a view given beforehand is
        // kept.
        if (tmWelcomeView == null) {
            DaggerTMWelcomeComponent.builder()
                    .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                    .tMWelcomeModule(new TMWelcomeModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTMWelcomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_t_m_welcome, container, false);
        ((MainHealthActivity) Objects.requireNonNull(getActivity())).setFragmentTitle("", false);
        ((MainHealthActivity) Objects.requireNonNull(getActivity())).setDrawerEnabled(false);
        tmWelcomeView.onViewInit(binding, context);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the welcome view is told last.
        tmWelcomeView.onDestroy();
    }
}
