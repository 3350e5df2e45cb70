/*
 * Puts the module's provideContext call behind Dagger's Factory interface, so get() returns the
 * fragment the module was built with. The static provideContext works without a factory instance
 * and turns a null result into a NullPointerException with a fixed message.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.di;

import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;

import dagger.internal.Factory;

import java.util.Objects;

public final class AppointmentPreviewModule_ProvideContextFactory implements Factory<AppointmentPreviewFragment> {
  private final AppointmentPreviewModule module;

  public AppointmentPreviewModule_ProvideContextFactory(AppointmentPreviewModule module) {
    this.module = module;
  }

  @Override
  public AppointmentPreviewFragment get() {
    return provideContext(module);
  }

  public static AppointmentPreviewModule_ProvideContextFactory create(
      AppointmentPreviewModule module) {
    return new AppointmentPreviewModule_ProvideContextFactory(module);
  }

  public static AppointmentPreviewFragment provideContext(AppointmentPreviewModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
