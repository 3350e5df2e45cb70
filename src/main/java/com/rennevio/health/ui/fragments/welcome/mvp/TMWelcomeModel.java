/*
 * Wraps the two sources the presenter combines: the settings request from the API interface, and a
 * connectivity observable built from the fragment's context.
 */
package com.rennevio.health.ui.fragments.welcome.mvp;

import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment;

import io.reactivex.Observable;

import retrofit2.Response;

public class TMWelcomeModel {
    private TMWelcomeFragment tmWelcomeFragment;
    private HealthApiInterface healthApiInterface;

    public TMWelcomeModel(TMWelcomeFragment tmWelcomeFragment, HealthApiInterface healthApiInterface) {
        this.tmWelcomeFragment = tmWelcomeFragment;
        this.healthApiInterface = healthApiInterface;
    }

    Observable<Response<SettingsResponse>> getSettingsValues() {
        return healthApiInterface.getSettingsValues();
    }

    /**
     * The context is read at each call, and Fragment.getContext returns null while the fragment is
     * detached.
     */
    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(tmWelcomeFragment.getContext());
    }
}
