/*
 * Pairs the home screen's view and presenter contracts; both extend TMHomeListener, so the same
 * result callbacks and setListener are declared on either side.
 */
package com.rennevio.health.ui.fragments.home.mvp;

import android.content.Context;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.FragmentTMHomeBinding;

public interface TMHomeContact {
    interface View extends BaseView, TMHomeListener {
        void onViewInit(Context context, FragmentTMHomeBinding fragmentTMHomeBinding);
    }

    interface Presenter extends BasePresenter, TMHomeListener {
    }
}
