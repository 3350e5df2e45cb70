/*
 * Adapts NetModule.provideHttpClient to the Factory interface. get() pulls a Cache and a Context
 * from their providers and passes both to the module. The static helper, which the component calls
 * directly, rejects a null client.
 */
package com.rennevio.health.di.module;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new OkHttpClient. Whether the Cache and Context repeat depends on the
    // providers given.
    return provideHttpClient(module, cacheProvider.get(), contextProvider.get());
  }

  public static NetModule_ProvideHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Context> contextProvider) {
    return new NetModule_ProvideHttpClientFactory(module, cacheProvider, contextProvider);
  }

  public static OkHttpClient provideHttpClient(NetModule instance, Cache cache, Context context) {
    return Objects.requireNonNull(instance.provideHttpClient(cache, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
