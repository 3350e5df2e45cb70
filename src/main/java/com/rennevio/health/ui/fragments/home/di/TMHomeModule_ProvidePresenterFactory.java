/*
 * Exposes TMHomeModule.providePresenter as a Factory. get() fetches RxSchedulers and then
 * TMHomeModel from their providers and passes both to the static providePresenter, which rejects a
 * null result with NullPointerException.
 */
package com.rennevio.health.ui.fragments.home.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.home.mvp.TMHomeModel;
import com.rennevio.health.ui.fragments.home.mvp.TMHomePresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TMHomeModule_ProvidePresenterFactory implements Factory<TMHomePresenter> {
  private final TMHomeModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TMHomeModel> tmHomeModelProvider;

  public TMHomeModule_ProvidePresenterFactory(TMHomeModule module,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<TMHomeModel> tmHomeModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.tmHomeModelProvider = tmHomeModelProvider;
  }

  @Override
  public TMHomePresenter get() {
    // Each get() yields a new presenter built from whatever model the model provider returns; with
    // an uncached provider that is a new model as well.
    return providePresenter(module, rxSchedulersProvider.get(), tmHomeModelProvider.get());
  }

  public static TMHomeModule_ProvidePresenterFactory create(TMHomeModule module,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<TMHomeModel> tmHomeModelProvider) {
    return new TMHomeModule_ProvidePresenterFactory(module, rxSchedulersProvider, tmHomeModelProvider);
  }

  // Called by SwitchingProvider case 1 with the parent's schedulers and the cached model, so that
  // component's presenter and model stay paired.
  public static TMHomePresenter providePresenter(TMHomeModule instance,
      RxSchedulers rxSchedulers, TMHomeModel tmHomeModel) {
    return Objects.requireNonNull(instance.providePresenter(rxSchedulers, tmHomeModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
