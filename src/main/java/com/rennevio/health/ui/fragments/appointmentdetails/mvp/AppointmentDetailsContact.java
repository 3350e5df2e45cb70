/*
 * Pairs the View and Presenter contracts of the appointment details screen; both extend
 * AppointmentDetailsListener, so each side exposes the same request and callback methods.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.mvp;

import android.content.Context;
import android.os.Bundle;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;

import com.rennevio.rides.databinding.FragmentAppointmentDetailsBinding;

public interface AppointmentDetailsContact {
  interface View extends BaseView, AppointmentDetailsListener {
    void onViewInit(Context context, FragmentAppointmentDetailsBinding binding, Bundle bundle);
  }

  interface Presenter extends BasePresenter, AppointmentDetailsListener {
    void onSetBundle(Bundle bundle);
  }
}
