/*
 * Pairs the welcome screen's view, which is initialized with a view binding and a context, with
 * its presenter; both also receive settings results as TMWelcomeListener.
 */
package com.rennevio.health.ui.fragments.welcome.mvp;

import android.content.Context;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.FragmentTMWelcomeBinding;

public interface TMWelcomeContact {

    interface View extends BaseView, TMWelcomeListener {
        void onViewInit(FragmentTMWelcomeBinding binding, Context context);
    }

    interface Presenter extends BasePresenter, TMWelcomeListener {
    }
}
