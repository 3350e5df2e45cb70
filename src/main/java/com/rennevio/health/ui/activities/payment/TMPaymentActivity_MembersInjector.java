package com.rennevio.health.ui.activities.payment;

import c3.a_2;

import com.rennevio.health.ui.activities.payment.mvp.TMPaymentView;

/**
 * Writes tmPaymentView into the activity's package-private field, which therefore cannot be
 * private.
 */
public final class TMPaymentActivity_MembersInjector implements a_2<TMPaymentActivity> {
  private final v3.a_2<TMPaymentView> tmPaymentViewProvider;

  public TMPaymentActivity_MembersInjector(v3.a_2<TMPaymentView> tmPaymentViewProvider) {
    this.tmPaymentViewProvider = tmPaymentViewProvider;
  }

  public static a_2<TMPaymentActivity> create(
      v3.a_2<TMPaymentView> tmPaymentViewProvider) {
    return new TMPaymentActivity_MembersInjector(tmPaymentViewProvider);
  }

  @Override
  public void injectMembers(TMPaymentActivity instance) {
    // Takes a value from the provider on each injection instead of caching one.
    injectTmPaymentView(instance, tmPaymentViewProvider.get());
  }

  public static void injectTmPaymentView(TMPaymentActivity instance, TMPaymentView tmPaymentView) {
    instance.tmPaymentView = tmPaymentView;
  }
}
