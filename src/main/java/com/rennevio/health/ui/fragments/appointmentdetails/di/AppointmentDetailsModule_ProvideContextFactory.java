/*
 * Adapts the module's provideContext to a Dagger Factory, so get() just returns the fragment the
 * module was built with.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.di;

import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;

import dagger.internal.Factory;

import java.util.Objects;

public final class AppointmentDetailsModule_ProvideContextFactory implements Factory<AppointmentDetailsFragment> {
  private final AppointmentDetailsModule module;

  public AppointmentDetailsModule_ProvideContextFactory(AppointmentDetailsModule module) {
    this.module = module;
  }

  @Override
  public AppointmentDetailsFragment get() {
    return provideContext(module);
  }

  public static AppointmentDetailsModule_ProvideContextFactory create(
      AppointmentDetailsModule module) {
    return new AppointmentDetailsModule_ProvideContextFactory(module);
  }

  public static AppointmentDetailsFragment provideContext(AppointmentDetailsModule instance) {
    // Fails fast with a NullPointerException carrying this message if the module holds a null
    // fragment, rather than passing null on into injection.
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
