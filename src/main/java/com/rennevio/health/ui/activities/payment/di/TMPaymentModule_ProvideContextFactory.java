/*
 * Adapts TMPaymentModule.provideContext to a Factory: get and the static provideContext both
 * return the module's activity, and throw NullPointerException if the module returns null, as when
 * it was built with a null activity.
 */
package com.rennevio.health.ui.activities.payment.di;

import com.rennevio.health.ui.activities.payment.TMPaymentActivity;

import dagger.internal.Factory;

import java.util.Objects;

public final class TMPaymentModule_ProvideContextFactory implements Factory<TMPaymentActivity> {
  private final TMPaymentModule module;

  public TMPaymentModule_ProvideContextFactory(TMPaymentModule module) {
    this.module = module;
  }

  public static TMPaymentModule_ProvideContextFactory create(TMPaymentModule module) {
    return new TMPaymentModule_ProvideContextFactory(module);
  }

  public static TMPaymentActivity provideContext(TMPaymentModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TMPaymentActivity get() {
    return provideContext(module);
  }
}
