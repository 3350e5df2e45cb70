/*
 * Adapts DoctorsModule.provideModel to Dagger's Factory interface. The API interface comes from a
 * Provider, so it is fetched only when get() runs, not when the factory is created.
 */
package com.rennevio.health.ui.fragments.doctors.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class DoctorsModule_ProvideModelFactory implements Factory<DoctorsModel> {
  private final DoctorsModule module;

  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  public DoctorsModule_ProvideModelFactory(
      DoctorsModule module, Provider<HealthApiInterface> healthApiInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
  }

  @Override
  public DoctorsModel get() {
    // Each call asks the provider again and the module builds a new model; nothing is cached here.
    return provideModel(module, healthApiInterfaceProvider.get());
  }

  public static DoctorsModule_ProvideModelFactory create(
      DoctorsModule module, Provider<HealthApiInterface> healthApiInterfaceProvider) {
    return new DoctorsModule_ProvideModelFactory(module, healthApiInterfaceProvider);
  }

  /**
   * A null model from the module becomes a NullPointerException with the message below.
   */
  public static DoctorsModel provideModel(
      DoctorsModule instance, HealthApiInterface healthApiInterface) {
    return Objects.requireNonNull(
        instance.provideModel(healthApiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
