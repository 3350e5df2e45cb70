/*
 * Adapts NetModule.provideCache to the Factory interface. get() fetches the Application from its
 * provider and passes it to the module. The static helper, which the component calls directly,
 * rejects a null result.
 */
package com.rennevio.health.di.module;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideCacheFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Builds a new Cache on each call. Caching the result is up to the caller.
    return provideCache(module, applicationProvider.get());
  }

  public static NetModule_ProvideCacheFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideCacheFactory(module, applicationProvider);
  }

  public static Cache provideCache(NetModule instance, Application application) {
    return Objects.requireNonNull(instance.provideCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
