/*
 * Wraps the two sources the presenter reads: the doctor list request through the injected API
 * interface, and a network check that uses the fragment's context.
 */
package com.rennevio.health.ui.fragments.doctors.mvp;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;
import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsRequest;
import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class DoctorsModel {
    private DoctorsFragment doctorsFragment;
    private HealthApiInterface healthApiInterface;

    public DoctorsModel(DoctorsFragment doctorsFragment, HealthApiInterface healthApiInterface) {
        this.doctorsFragment = doctorsFragment;
        this.healthApiInterface = healthApiInterface;
    }

    Observable<Response<DoctorsResponse>> getDoctors(DoctorsRequest request) {
        return healthApiInterface.getDoctorList(request);
    }

    Observable<Boolean> isNetworkAvailable() {
        // The fragment's context is read each time this is called, not once at construction.
        return NetworkUtils.isNetworkAvailableObservable(doctorsFragment.getContext());
    }
}
