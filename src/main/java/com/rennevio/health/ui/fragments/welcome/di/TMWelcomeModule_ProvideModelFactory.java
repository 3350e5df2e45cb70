/*
 * Turns a TMWelcomeModule and a provider of the API interface into TMWelcomeModel instances. get
 * fetches the interface from the provider on each call and hands it to the static provideModel,
 * which DaggerTMWelcomeComponent also calls directly.
 */
package com.rennevio.health.ui.fragments.welcome.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class TMWelcomeModule_ProvideModelFactory implements Factory<TMWelcomeModel> {
  private final TMWelcomeModule module;

  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  public TMWelcomeModule_ProvideModelFactory(TMWelcomeModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
  }

  @Override
  public TMWelcomeModel get() {
    // No caching here: each get makes a new model, so sharing must come from the caller, as with
    // the DoubleCheck wrapping in DaggerTMWelcomeComponent.
    return provideModel(module, healthApiInterfaceProvider.get());
  }

  public static TMWelcomeModule_ProvideModelFactory create(TMWelcomeModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    return new TMWelcomeModule_ProvideModelFactory(module, healthApiInterfaceProvider);
  }

  public static TMWelcomeModel provideModel(TMWelcomeModule instance,
      HealthApiInterface healthApiInterface) {
    // Throws NullPointerException if the module's provideModel returns null.
    return Objects.requireNonNull(instance.provideModel(healthApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
