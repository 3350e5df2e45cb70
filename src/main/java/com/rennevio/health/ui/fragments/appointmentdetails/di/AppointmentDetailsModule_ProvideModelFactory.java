/*
 * Wraps the module's provideModel as a Dagger Factory: get() pulls one HealthApiInterface and one
 * HealthImageApIInterface from their providers and hands them, with the module, to the static
 * provideModel. The static method can also be called directly with ready values, which is how the
 * component's switching provider uses it. Nothing is cached here, so every get() builds a new
 * model; any caching comes from whatever wraps this factory.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.retrofit.HealthImageApIInterface;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AppointmentDetailsModule_ProvideModelFactory implements Factory<AppointmentDetailsModel> {
  private final AppointmentDetailsModule module;

  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  private final Provider<HealthImageApIInterface> healthImageApIInterfaceProvider;

  public AppointmentDetailsModule_ProvideModelFactory(AppointmentDetailsModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider,
      Provider<HealthImageApIInterface> healthImageApIInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
    this.healthImageApIInterfaceProvider = healthImageApIInterfaceProvider;
  }

  @Override
  public AppointmentDetailsModel get() {
    return provideModel(module, healthApiInterfaceProvider.get(), healthImageApIInterfaceProvider.get());
  }

  public static AppointmentDetailsModule_ProvideModelFactory create(AppointmentDetailsModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider,
      Provider<HealthImageApIInterface> healthImageApIInterfaceProvider) {
    return new AppointmentDetailsModule_ProvideModelFactory(module, healthApiInterfaceProvider, healthImageApIInterfaceProvider);
  }

  public static AppointmentDetailsModel provideModel(AppointmentDetailsModule instance,
      HealthApiInterface healthApiInterface, HealthImageApIInterface imageApIInterface) {
    // A null result from the module becomes a NullPointerException with this message instead of a
    // null model.
    return Objects.requireNonNull(instance.provideModel(healthApiInterface, imageApIInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
