/*
 * Fills the view's presenter field with a value from a presenter provider; this is the members
 * injection Dagger performs for the view.
 */
package com.rennevio.health.ui.fragments.myappointments.mvp;

import dagger.MembersInjector;

public final class MyAppointmentsView_MembersInjector implements MembersInjector<MyAppointmentsView> {
  private final javax.inject.Provider<MyAppointmentsPresenter> presenterProvider;

  public MyAppointmentsView_MembersInjector(javax.inject.Provider<MyAppointmentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAppointmentsView> create(
      javax.inject.Provider<MyAppointmentsPresenter> presenterProvider) {
    return new MyAppointmentsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAppointmentsView instance) {
    // Takes one presenter from the provider on each injection and writes it through the static
    // helper.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyAppointmentsView instance,
      MyAppointmentsPresenter presenter) {
    // A direct field write, which is why the view keeps presenter package-private.
    instance.presenter = presenter;
  }
}
