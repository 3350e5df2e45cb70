/*
 * Dagger members injector that sets the package-private presenter field of a DoctorsView to a
 * DoctorsPresenter from its provider.
 */
package com.rennevio.health.ui.fragments.doctors.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorsView_MembersInjector implements MembersInjector<DoctorsView> {
  private final Provider<DoctorsPresenter> presenterProvider;

  public DoctorsView_MembersInjector(Provider<DoctorsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoctorsView> create(Provider<DoctorsPresenter> presenterProvider) {
    return new DoctorsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoctorsView instance) {
    // Each injection asks the provider for a presenter; whether it is new or shared depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DoctorsView instance, DoctorsPresenter presenter) {
    instance.presenter = presenter;
  }
}
