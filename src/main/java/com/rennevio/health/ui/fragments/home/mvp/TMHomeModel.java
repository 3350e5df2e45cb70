/*
 * Wraps the API interface and the fragment's context behind the calls the home presenter needs,
 * returning each Observable unchanged so the caller chooses the threads. The methods are
 * package-private, so only classes in this package can call them, and no state is kept beyond the
 * two references set in the constructor.
 */
package com.rennevio.health.ui.fragments.home.mvp;

import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesRequest;
import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesResponse;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsRequest;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class TMHomeModel {
    private TMHomeFragment tmHomeFragment;
    private HealthApiInterface healthApiInterface;

    public TMHomeModel(TMHomeFragment tmHomeFragment, HealthApiInterface healthApiInterface) {
        this.tmHomeFragment = tmHomeFragment;
        this.healthApiInterface = healthApiInterface;
    }

    /**
     * Reads the fragment's context at each call rather than at construction, so the check uses
     * whatever context the fragment has when a chain starts.
     */
    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(tmHomeFragment.getContext());
    }

    /**
     * The request object passes through unchanged; every value in it comes from the presenter.
     */
    Observable<Response<SpecialitiesResponse>> getSpecialities(SpecialitiesRequest specialitiesRequest) {
        return healthApiInterface.getSpecialities(specialitiesRequest);
    }

    Observable<Response<MyAppointmentsResponse>> getLatestAppointment(MyAppointmentsRequest myAppointmentsRequest) {
        return healthApiInterface.getLatestAppointment(myAppointmentsRequest);
    }

    Observable<Response<SettingsResponse>> getSettingsValues() {
        return healthApiInterface.getSettingsValues();
    }
}
