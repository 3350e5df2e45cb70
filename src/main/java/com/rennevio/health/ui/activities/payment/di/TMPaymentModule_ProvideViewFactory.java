/*
 * Adapts TMPaymentModule.provideView to a Factory; get and the static provideView each return a
 * new TMPaymentView built on the module's activity, and a null result throws NullPointerException.
 */
package com.rennevio.health.ui.activities.payment.di;

import com.rennevio.health.ui.activities.payment.mvp.TMPaymentView;

import dagger.internal.Factory;

import java.util.Objects;

public final class TMPaymentModule_ProvideViewFactory implements Factory<TMPaymentView> {
  private final TMPaymentModule module;

  public TMPaymentModule_ProvideViewFactory(TMPaymentModule module) {
    this.module = module;
  }

  public static TMPaymentModule_ProvideViewFactory create(TMPaymentModule module) {
    return new TMPaymentModule_ProvideViewFactory(module);
  }

  public static TMPaymentView provideView(TMPaymentModule instance) {
    return Objects.requireNonNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TMPaymentView get() {
    return provideView(module);
  }
}
