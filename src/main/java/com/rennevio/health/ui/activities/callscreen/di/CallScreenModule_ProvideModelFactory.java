/*
 * Builds a CallScreenModel through CallScreenModule.provideModel and takes the API interface from
 * a Provider. get pulls a HealthApiInterface from that provider on every call and passes it,
 * together with the module, to the static provideModel. Because that method is static, a component
 * can call it without a factory instance.
 */
package com.rennevio.health.ui.activities.callscreen.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CallScreenModule_ProvideModelFactory implements Factory<CallScreenModel> {
  private final CallScreenModule module;

  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  public CallScreenModule_ProvideModelFactory(CallScreenModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
  }

  public static CallScreenModule_ProvideModelFactory create(CallScreenModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    return new CallScreenModule_ProvideModelFactory(module, healthApiInterfaceProvider);
  }

  public static CallScreenModel provideModel(CallScreenModule instance,
      HealthApiInterface healthApiInterface) {
    // A null model from the module becomes a NullPointerException here instead of reaching the
    // presenter.
    return Objects.requireNonNull(instance.provideModel(healthApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CallScreenModel get() {
    return provideModel(module, healthApiInterfaceProvider.get());
  }
}
