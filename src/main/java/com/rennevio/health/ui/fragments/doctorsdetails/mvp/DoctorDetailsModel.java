/*
 * Thin data source for the presenter, which chains its two observables: a connectivity check using
 * the fragment's context, then the doctor details request. It holds no state beyond the fragment
 * and API interface given at construction.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.mvp;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class DoctorDetailsModel {
    private DoctorsDetailsFragment doctorsDetailsFragment;
    private HealthApiInterface healthApiInterface;

    public DoctorDetailsModel(DoctorsDetailsFragment doctorsDetailsFragment, HealthApiInterface healthApiInterface) {
        this.doctorsDetailsFragment = doctorsDetailsFragment;
        this.healthApiInterface = healthApiInterface;
    }

    /**
     * Passes the id through unchanged and returns the observable built by HealthApiInterface, so
     * no request runs until something subscribes to it.
     */
    Observable<Response<DoctorDetailsResponse>> getDoctorDetails(String doctorId) {
        return healthApiInterface.getDoctorDetails(doctorId);
    }


    Observable<Boolean> isNetworkAvailable() {
        // The fragment's context is read at each call rather than stored, so the check uses
        // whatever context the fragment has at that moment.
        return NetworkUtils.isNetworkAvailableObservable(doctorsDetailsFragment.getContext());
    }
}
