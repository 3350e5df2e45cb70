/*
 * Factory for the model binding. Get resolves the health API from its provider and passes it, with
 * the module, to the static provideModel, which calls the module and rejects a null result.
 * Nothing is cached here, so each get builds a new model.
 */
package com.rennevio.health.ui.fragments.presandreports.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AllPresAndReportsModule_ProvideModelFactory implements Factory<AllPresAndReportsModel> {
  private final AllPresAndReportsModule module;

  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  public AllPresAndReportsModule_ProvideModelFactory(AllPresAndReportsModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
  }

  @Override
  public AllPresAndReportsModel get() {
    return provideModel(module, healthApiInterfaceProvider.get());
  }

  public static AllPresAndReportsModule_ProvideModelFactory create(AllPresAndReportsModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    return new AllPresAndReportsModule_ProvideModelFactory(module, healthApiInterfaceProvider);
  }

  /**
   * The generated component calls this directly, passing an API client it fetched from the app
   * component.
   */
  public static AllPresAndReportsModel provideModel(AllPresAndReportsModule instance,
      HealthApiInterface healthApiInterface) {
    return Objects.requireNonNull(instance.provideModel(healthApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
