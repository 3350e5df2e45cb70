/*
 * Dagger members injector for TMPaymentView. Each injectMembers call takes a TMPaymentPresenter
 * from the provider and writes it into the view's package-visible presenter field.
 */
package com.rennevio.health.ui.activities.payment.mvp;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TMPaymentView_MembersInjector implements MembersInjector<TMPaymentView> {
  private final Provider<TMPaymentPresenter> presenterProvider;

  public TMPaymentView_MembersInjector(Provider<TMPaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TMPaymentView> create(
      Provider<TMPaymentPresenter> presenterProvider) {
    return new TMPaymentView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TMPaymentView instance) {
    // One provider lookup per call; whether this gives a new presenter depends on how the binding
    // is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TMPaymentView instance, TMPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
