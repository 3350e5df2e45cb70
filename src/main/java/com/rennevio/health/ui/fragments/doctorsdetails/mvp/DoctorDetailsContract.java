/*
 * Defines the two roles of the doctor details screen, view and presenter, and makes both
 * DoctorDetailsListener so each can receive the response and register the other as its listener.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.mvp;

import android.content.Context;
import android.os.Bundle;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.FragmentDoctorsDetailsBinding;

public interface DoctorDetailsContract {
    interface View extends BaseView, DoctorDetailsListener {
        /**
         * Takes the binding and arguments that later responses and clicks are applied to, so it
         * runs before any request starts.
         */
        void onViewInit(Context context, FragmentDoctorsDetailsBinding binding, Bundle bundle);
    }
    interface Presenter extends BasePresenter, DoctorDetailsListener {
        void onSetBundle(Bundle bundle);
    }
}
