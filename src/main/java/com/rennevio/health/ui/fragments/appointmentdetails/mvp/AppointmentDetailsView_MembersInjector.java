/*
 * Assigns the view's presenter field from a Provider each time injectMembers runs; create is a
 * static factory equal to the constructor.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.mvp;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppointmentDetailsView_MembersInjector implements MembersInjector<AppointmentDetailsView> {
  private final Provider<AppointmentDetailsPresenter> presenterProvider;

  public AppointmentDetailsView_MembersInjector(
      Provider<AppointmentDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppointmentDetailsView> create(
      Provider<AppointmentDetailsPresenter> presenterProvider) {
    return new AppointmentDetailsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentDetailsView instance) {
    // Takes a value from the provider on every call, so whether views share a presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AppointmentDetailsView instance,
      AppointmentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
