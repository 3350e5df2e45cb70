/*
 * Pairs the view and presenter contracts of the appointment preview screen. Both share the
 * listener callbacks so each can call the other; the view adds setup from its binding and extras.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.mvp;

import android.content.Context;
import android.os.Bundle;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.FragmentAppointmentPreviewBinding;

public interface AppointmentPreviewContact {
    interface View extends BaseView, AppointmentPreviewListener {
        void onViewInit(Context context, FragmentAppointmentPreviewBinding binding, Bundle bundle);
    }

    interface Presenter extends BasePresenter, AppointmentPreviewListener {
        /**
         * Must be called before onSubscribe, which reads the doctor and patient ids from this
         * bundle.
         */
        void onSetBundle(Bundle bundle);
    }
}
