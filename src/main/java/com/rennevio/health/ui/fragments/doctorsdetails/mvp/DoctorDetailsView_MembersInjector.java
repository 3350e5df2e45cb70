/*
 * Sets a DoctorDetailsView's package-private presenter field from a Provider of
 * DoctorDetailsPresenter. Each injectMembers call asks the provider for a presenter and assigns it
 * with injectPresenter.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorDetailsView_MembersInjector implements MembersInjector<DoctorDetailsView> {
    private final Provider<DoctorDetailsPresenter> presenterProvider;

    public DoctorDetailsView_MembersInjector(Provider<DoctorDetailsPresenter> presenterProvider2) {
        this.presenterProvider = presenterProvider2;
    }

    public static MembersInjector<DoctorDetailsView> create(Provider<DoctorDetailsPresenter> presenterProvider2) {
        return new DoctorDetailsView_MembersInjector(presenterProvider2);
    }

    public void injectMembers(DoctorDetailsView instance) {
        // Whether this yields a new or shared presenter depends on the provider passed in.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DoctorDetailsView instance, DoctorDetailsPresenter presenter) {
        // Direct field write; works because the field is package-private and this class shares its
        // package.
        instance.presenter = presenter;
    }
}
