/*
 * Adapts the module's provideModel to a Factory. get() pulls a HealthApiInterface from its
 * provider and passes it to the static provideModel, which rejects a null model with a
 * NullPointerException.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorDetailsModule_ProvideModelFactory implements Factory<DoctorDetailsModel> {
  private final DoctorDetailsModule module;

  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  public DoctorDetailsModule_ProvideModelFactory(DoctorDetailsModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
  }

  @Override
  public DoctorDetailsModel get() {
    // The API provider is read on every get(), and the module builds a new model each time, so
    // repeated calls return distinct models.
    return provideModel(module, healthApiInterfaceProvider.get());
  }

  public static DoctorDetailsModule_ProvideModelFactory create(DoctorDetailsModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    return new DoctorDetailsModule_ProvideModelFactory(module, healthApiInterfaceProvider);
  }

  // SwitchingProvider case 2 in DaggerDoctorDetailsComponent calls this directly, with an API
  // interface already checked to be non-null.
  public static DoctorDetailsModel provideModel(DoctorDetailsModule instance,
      HealthApiInterface healthApiInterface) {
    return Objects.requireNonNull(instance.provideModel(healthApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
