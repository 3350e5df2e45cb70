/*
 * Puts the module's provideModel behind Dagger's Factory interface. Each get() first pulls a
 * HealthApiInterface from its provider and then asks the module for a model. A new model is
 * therefore built on every call unless the caller caches it.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AppointmentPreviewModule_ProvideModelFactory implements Factory<AppointmentPreviewModel> {
  private final AppointmentPreviewModule module;

  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  public AppointmentPreviewModule_ProvideModelFactory(AppointmentPreviewModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
  }

  @Override
  public AppointmentPreviewModel get() {
    // The provider is read on each call rather than at construction, so the API instance is
    // whatever the provider yields at that moment.
    return provideModel(module, healthApiInterfaceProvider.get());
  }

  public static AppointmentPreviewModule_ProvideModelFactory create(AppointmentPreviewModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    return new AppointmentPreviewModule_ProvideModelFactory(module, healthApiInterfaceProvider);
  }

  public static AppointmentPreviewModel provideModel(AppointmentPreviewModule instance,
      HealthApiInterface healthApiInterface) {
    // A null model from the module stops here with a NullPointerException and never reaches the
    // caller.
    return Objects.requireNonNull(instance.provideModel(healthApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
