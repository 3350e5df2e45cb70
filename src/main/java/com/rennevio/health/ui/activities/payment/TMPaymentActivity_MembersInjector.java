/*
 * Fills TMPaymentActivity's tmPaymentView field under Dagger's MembersInjector contract. The
 * provider is stored, and each injectMembers call asks it for a view and writes the field
 * directly. That write compiles only because the field is package-private and this class sits in
 * the same package.
 */
package com.rennevio.health.ui.activities.payment;

import dagger.MembersInjector;

import com.rennevio.health.ui.activities.payment.mvp.TMPaymentView;

public final class TMPaymentActivity_MembersInjector implements MembersInjector<TMPaymentActivity> {
  private final javax.inject.Provider<TMPaymentView> tmPaymentViewProvider;

  public TMPaymentActivity_MembersInjector(javax.inject.Provider<TMPaymentView> tmPaymentViewProvider) {
    this.tmPaymentViewProvider = tmPaymentViewProvider;
  }

  public static MembersInjector<TMPaymentActivity> create(
      javax.inject.Provider<TMPaymentView> tmPaymentViewProvider) {
    return new TMPaymentActivity_MembersInjector(tmPaymentViewProvider);
  }

  @Override
  public void injectMembers(TMPaymentActivity instance) {
    injectTmPaymentView(instance, tmPaymentViewProvider.get());
  }

  public static void injectTmPaymentView(TMPaymentActivity instance, TMPaymentView tmPaymentView) {
    instance.tmPaymentView = tmPaymentView;
  }
}
