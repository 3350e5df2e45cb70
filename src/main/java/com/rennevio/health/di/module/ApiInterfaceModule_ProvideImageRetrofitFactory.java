/*
 * Adapts ApiInterfaceModule.provideImageRetrofit to the Factory interface. get() asks the Gson
 * provider for a value on every call and forwards it to the module. The static helper adds a null
 * check, and the component calls that helper directly.
 */
package com.rennevio.health.di.module;

import com.google.gson.Gson;
import com.rennevio.health.retrofit.HealthImageApIInterface;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiInterfaceModule_ProvideImageRetrofitFactory implements Factory<HealthImageApIInterface> {
  private final ApiInterfaceModule module;

  private final Provider<Gson> gsonProvider;

  public ApiInterfaceModule_ProvideImageRetrofitFactory(ApiInterfaceModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HealthImageApIInterface get() {
    return provideImageRetrofit(module, gsonProvider.get());
  }

  public static ApiInterfaceModule_ProvideImageRetrofitFactory create(ApiInterfaceModule module,
      Provider<Gson> gsonProvider) {
    return new ApiInterfaceModule_ProvideImageRetrofitFactory(module, gsonProvider);
  }

  public static HealthImageApIInterface provideImageRetrofit(ApiInterfaceModule instance,
      Gson gson) {
    // A null result from the module throws a NullPointerException carrying this message, so no
    // null service reaches callers.
    return Objects.requireNonNull(instance.provideImageRetrofit(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
