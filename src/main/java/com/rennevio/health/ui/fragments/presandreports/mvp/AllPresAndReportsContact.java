/*
 * Declares the presenter and view roles for the prescriptions-and-reports screen. Both roles share
 * the listener callbacks; the presenter also takes the screen arguments, and the view is set up
 * from a binding.
 */
package com.rennevio.health.ui.fragments.presandreports.mvp;

import android.content.Context;
import android.os.Bundle;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.FragmentAllPresAndReportsBinding;

public interface AllPresAndReportsContact {

    interface Presenter extends BasePresenter, AllPresAndReportsListener {

        /**
         * Must be called before onSubscribe, which reads this bundle.
         */
        void onSetBundle(Bundle bundle);
    }

    interface View extends BaseView, AllPresAndReportsListener {

        void onViewInit(Context context, FragmentAllPresAndReportsBinding binding, Bundle bundle);
    }
}
