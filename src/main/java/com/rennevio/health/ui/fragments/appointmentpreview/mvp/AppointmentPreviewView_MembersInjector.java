/*
 * Fills the view's package-visible presenter field from a provider. injectMembers takes a
 * presenter from the provider on each call and hands it to injectPresenter, which only assigns the
 * field and can also be called directly.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.mvp;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppointmentPreviewView_MembersInjector implements MembersInjector<AppointmentPreviewView> {
    private final Provider<AppointmentPreviewPresenter> presenterProvider;

    public AppointmentPreviewView_MembersInjector(Provider<AppointmentPreviewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AppointmentPreviewView> create(Provider<AppointmentPreviewPresenter> presenterProvider) {
        return new AppointmentPreviewView_MembersInjector(presenterProvider) ;
    }

    @Override
    public void injectMembers(AppointmentPreviewView instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AppointmentPreviewView instance, AppointmentPreviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
