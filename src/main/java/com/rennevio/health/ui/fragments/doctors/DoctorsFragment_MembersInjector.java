/*
 * Sets the doctorsView field of a DoctorsFragment from a Provider. Callers can use injectMembers,
 * which fetches a value and delegates, or call the static injectDoctorsView directly with a value
 * they already hold.
 */
package com.rennevio.health.ui.fragments.doctors;

import dagger.MembersInjector;

import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsView;

import javax.inject.Provider;

public final class DoctorsFragment_MembersInjector implements MembersInjector<DoctorsFragment> {
  private final Provider<DoctorsView> doctorsViewProvider;

  public DoctorsFragment_MembersInjector(Provider<DoctorsView> doctorsViewProvider) {
    this.doctorsViewProvider = doctorsViewProvider;
  }

  public static MembersInjector<DoctorsFragment> create(
      Provider<DoctorsView> doctorsViewProvider) {
    return new DoctorsFragment_MembersInjector(doctorsViewProvider);
  }

  @Override
  public void injectMembers(DoctorsFragment instance) {
    // Calls get() on each injection, so each fragment gets whatever the provider yields at that
    // moment.
    injectDoctorsView(instance, doctorsViewProvider.get());
  }

  public static void injectDoctorsView(DoctorsFragment instance, DoctorsView doctorsView) {
    // Assigns the package-private field directly, which requires this class to share the
    // fragment's package.
    instance.doctorsView = doctorsView;
  }
}
