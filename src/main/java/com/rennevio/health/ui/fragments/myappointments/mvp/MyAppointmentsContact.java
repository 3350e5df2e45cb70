/*
 * Pairs the presenter and view contracts of the appointments screen; both also extend the
 * listener, so either can receive a page of appointments or be named as the other's target.
 */
package com.rennevio.health.ui.fragments.myappointments.mvp;

import android.content.Context;
import android.os.Bundle;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.FragmentMyAppointmentsBinding;

public interface MyAppointmentsContact {
    interface Presenter extends BasePresenter, MyAppointmentsListener {
        void onSetBundle(Bundle bundle);

    }

    interface View extends BaseView, MyAppointmentsListener {
        void onViewInit(Context context, FragmentMyAppointmentsBinding binding, Bundle bundle);

    }

}
