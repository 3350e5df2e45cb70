/*
 * Wraps CallScreenModule.provideContext as a Factory. get delegates to the static provideContext,
 * which throws NullPointerException with a message if the module returns null. The static form can
 * be called without a factory instance.
 */
package com.rennevio.health.ui.activities.callscreen.di;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class CallScreenModule_ProvideContextFactory implements Factory<Context> {
  private final CallScreenModule module;

  public CallScreenModule_ProvideContextFactory(CallScreenModule module) {
    this.module = module;
  }

  public static CallScreenModule_ProvideContextFactory create(CallScreenModule module) {
    return new CallScreenModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CallScreenModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
