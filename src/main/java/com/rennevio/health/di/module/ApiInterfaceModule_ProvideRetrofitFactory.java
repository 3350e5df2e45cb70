/*
 * Adapts ApiInterfaceModule.provideRetrofit to the Factory interface. get() pulls Gson and an
 * OkHttpClient from their providers on every call and passes both to the module. The static
 * helper, which the component calls directly, rejects a null result.
 */
package com.rennevio.health.di.module;

import com.google.gson.Gson;
import com.rennevio.health.retrofit.HealthApiInterface;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiInterfaceModule_ProvideRetrofitFactory implements Factory<HealthApiInterface> {
  private final ApiInterfaceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiInterfaceModule_ProvideRetrofitFactory(ApiInterfaceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public HealthApiInterface get() {
    // Nothing is cached here. Whether repeated calls reuse the same Gson or client depends on the
    // providers given to the constructor.
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static ApiInterfaceModule_ProvideRetrofitFactory create(ApiInterfaceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiInterfaceModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static HealthApiInterface provideRetrofit(ApiInterfaceModule instance, Gson gson,
      OkHttpClient client) {
    // Fails with a NullPointerException and this message if the module returns null.
    return Objects.requireNonNull(instance.provideRetrofit(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
