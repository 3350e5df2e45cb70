/*
 * Gives the presenter two observables to chain: the appointment list call, passed straight to the
 * Retrofit API interface, and a network check built from the fragment's context.
 */
package com.rennevio.health.ui.fragments.myappointments.mvp;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsRequest;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class MyAppointmentsModel {
    private HealthApiInterface healthApiInterface;
    private MyAppointmentsFragment myAppointmentsFragment;

    public MyAppointmentsModel(MyAppointmentsFragment myAppointmentsFragment, HealthApiInterface healthApiInterface) {
        this.myAppointmentsFragment = myAppointmentsFragment;
        this.healthApiInterface = healthApiInterface;
    }

    Observable<Response<MyAppointmentsResponse>> getAppointmentList(MyAppointmentsRequest myAppointmentsRequest) {
        return healthApiInterface.getAppointmentList(myAppointmentsRequest);
    }

    Observable<Boolean> isNetworkAvailable() {
        // The fragment is kept only for its context, which is read at each call rather than at
        // construction.
        return NetworkUtils.isNetworkAvailableObservable(myAppointmentsFragment.getContext());
    }
}
