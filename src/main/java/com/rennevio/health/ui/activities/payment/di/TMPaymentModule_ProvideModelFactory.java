/*
 * Adapts TMPaymentModule.provideModel to a Factory, taking the API interface from its provider and
 * rejecting a null model with NullPointerException.
 */
package com.rennevio.health.ui.activities.payment.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class TMPaymentModule_ProvideModelFactory implements Factory<TMPaymentModel> {
  private final TMPaymentModule module;

  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  public TMPaymentModule_ProvideModelFactory(TMPaymentModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
  }

  public static TMPaymentModule_ProvideModelFactory create(TMPaymentModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    return new TMPaymentModule_ProvideModelFactory(module, healthApiInterfaceProvider);
  }

  public static TMPaymentModel provideModel(TMPaymentModule instance,
      HealthApiInterface healthApiInterface) {
    return Objects.requireNonNull(instance.provideModel(healthApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TMPaymentModel get() {
    // No caching here: each get asks the provider for the API interface again and has the module
    // build a new TMPaymentModel, unless the caller wraps this factory in a memoizing provider.
    return provideModel(module, healthApiInterfaceProvider.get());
  }
}
