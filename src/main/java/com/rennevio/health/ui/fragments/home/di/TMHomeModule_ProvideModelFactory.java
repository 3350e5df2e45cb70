/*
 * Exposes TMHomeModule.provideModel as a Factory. get() fetches the API interface from its
 * provider and builds a model through the static provideModel, which rejects a null result with
 * NullPointerException.
 */
package com.rennevio.health.ui.fragments.home.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.fragments.home.mvp.TMHomeModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TMHomeModule_ProvideModelFactory implements Factory<TMHomeModel> {
  private final TMHomeModule module;

  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  public TMHomeModule_ProvideModelFactory(TMHomeModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
  }

  @Override
  public TMHomeModel get() {
    // Every get() makes a new TMHomeModel; DaggerTMHomeComponent calls the static method instead,
    // inside a cached provider.
    return provideModel(module, healthApiInterfaceProvider.get());
  }

  public static TMHomeModule_ProvideModelFactory create(TMHomeModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    return new TMHomeModule_ProvideModelFactory(module, healthApiInterfaceProvider);
  }

  // Usable without a factory instance, which is how SwitchingProvider case 2 calls it.
  public static TMHomeModel provideModel(TMHomeModule instance,
      HealthApiInterface healthApiInterface) {
    return Objects.requireNonNull(instance.provideModel(healthApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
