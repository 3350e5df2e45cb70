/*
 * Gives the presenter two reactive sources: the prescriptions-and-reports API call from the
 * injected Retrofit interface, and a network-availability stream built from the fragment's
 * context. Neither method subscribes; the presenter composes both streams and subscribes to them.
 */
package com.rennevio.health.ui.fragments.presandreports.mvp;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.fragments.presandreports.AllPresAndReportsFragment;
import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsRequest;
import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class AllPresAndReportsModel {

    private AllPresAndReportsFragment allPresAndReportsFragment;
    private HealthApiInterface healthApiInterface;

    public AllPresAndReportsModel(AllPresAndReportsFragment allPresAndReportsFragment, HealthApiInterface healthApiInterface) {
        this.allPresAndReportsFragment = allPresAndReportsFragment;
        this.healthApiInterface = healthApiInterface;
    }

    /**
     * The stream carries the Retrofit Response wrapper, so an HTTP error status arrives as an
     * emitted value for the presenter to inspect, not as a stream error.
     */
    Observable<Response<PresAndReportsResponse>> getPresAndReports(PresAndReportsRequest presAndReportsRequest) {
        return healthApiInterface.getPresAndReports(presAndReportsRequest);
    }

    Observable<Boolean> isNetworkAvailable() {
        // The fragment's context is read each time this is called, not captured when the object is
        // built.
        return NetworkUtils.isNetworkAvailableObservable(allPresAndReportsFragment.getContext());
    }
}
