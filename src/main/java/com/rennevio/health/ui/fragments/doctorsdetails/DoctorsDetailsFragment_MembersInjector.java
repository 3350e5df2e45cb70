/*
 * Fills the fragment's package-private doctorDetailsView field from a Provider. create wraps a
 * provider, injectMembers asks it for a value on each call, and the static injectDoctorDetailsView
 * assigns a given value directly. It must sit in the fragment's package to reach that field.
 */
package com.rennevio.health.ui.fragments.doctorsdetails;

import dagger.MembersInjector;

import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsView;
import javax.inject.Provider;

public final class DoctorsDetailsFragment_MembersInjector implements MembersInjector<DoctorsDetailsFragment> {
  private final Provider<DoctorDetailsView> doctorDetailsViewProvider;

  public DoctorsDetailsFragment_MembersInjector(Provider<DoctorDetailsView> doctorDetailsViewProvider) {
    this.doctorDetailsViewProvider = doctorDetailsViewProvider;
  }

  public static MembersInjector<DoctorsDetailsFragment> create(
      Provider<DoctorDetailsView> doctorDetailsViewProvider) {
    return new DoctorsDetailsFragment_MembersInjector(doctorDetailsViewProvider);
  }

  @Override
  public void injectMembers(DoctorsDetailsFragment instance) {
    // A fresh get() happens on every injection, so whether fragments share one view depends on the
    // provider's scope.
    injectDoctorDetailsView(instance, doctorDetailsViewProvider.get());
  }

  public static void injectDoctorDetailsView(DoctorsDetailsFragment instance,
      DoctorDetailsView doctorDetailsView) {
    instance.doctorDetailsView = doctorDetailsView;
  }
}
