/*
 * Adapts TMPaymentModule.providePresenter to a Factory whose get takes the schedulers and the
 * model from their providers and passes both to the module.
 */
package com.rennevio.health.ui.activities.payment.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentModel;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class TMPaymentModule_ProvidePresenterFactory implements Factory<TMPaymentPresenter> {
  private final TMPaymentModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TMPaymentModel> tmPaymentModelProvider;

  public TMPaymentModule_ProvidePresenterFactory(TMPaymentModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TMPaymentModel> tmPaymentModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.tmPaymentModelProvider = tmPaymentModelProvider;
  }

  public static TMPaymentModule_ProvidePresenterFactory create(TMPaymentModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TMPaymentModel> tmPaymentModelProvider) {
    return new TMPaymentModule_ProvidePresenterFactory(module, rxSchedulersProvider, tmPaymentModelProvider);
  }

  public static TMPaymentPresenter providePresenter(TMPaymentModule instance,
      RxSchedulers rxSchedulers, TMPaymentModel tmPaymentModel) {
    // A null presenter from the module becomes a NullPointerException with a fixed message, never
    // a null binding.
    return Objects.requireNonNull(instance.providePresenter(rxSchedulers, tmPaymentModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TMPaymentPresenter get() {
    // Each get resolves both providers again and creates a fresh presenter with a fresh
    // CompositeDisposable; if the model provider does not cache, every presenter also gets its own
    // new model.
    return providePresenter(module, rxSchedulersProvider.get(), tmPaymentModelProvider.get());
  }
}
