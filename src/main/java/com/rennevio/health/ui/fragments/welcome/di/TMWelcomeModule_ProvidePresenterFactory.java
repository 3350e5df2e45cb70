/*
 * Produces TMWelcomePresenter instances from a TMWelcomeModule plus providers of the Rx schedulers
 * and the model. The instance get resolves both dependencies on every call, then defers to the
 * static providePresenter. DaggerTMWelcomeComponent uses that same static entry point after
 * resolving the dependencies itself.
 */
package com.rennevio.health.ui.fragments.welcome.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeModel;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomePresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class TMWelcomeModule_ProvidePresenterFactory implements Factory<TMWelcomePresenter> {
  private final TMWelcomeModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TMWelcomeModel> tmWelcomeModelProvider;

  public TMWelcomeModule_ProvidePresenterFactory(TMWelcomeModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TMWelcomeModel> tmWelcomeModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.tmWelcomeModelProvider = tmWelcomeModelProvider;
  }

  @Override
  public TMWelcomePresenter get() {
    // Schedulers are fetched before the model; each call builds a new presenter with its own
    // CompositeDisposable, so any sharing comes from the caller's providers.
    return providePresenter(module, rxSchedulersProvider.get(), tmWelcomeModelProvider.get());
  }

  public static TMWelcomeModule_ProvidePresenterFactory create(TMWelcomeModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TMWelcomeModel> tmWelcomeModelProvider) {
    return new TMWelcomeModule_ProvidePresenterFactory(module, rxSchedulersProvider, tmWelcomeModelProvider);
  }

  public static TMWelcomePresenter providePresenter(TMWelcomeModule instance,
      RxSchedulers rxSchedulers, TMWelcomeModel tmWelcomeModel) {
    // Guards the module's return value: a null presenter becomes a NullPointerException with this
    // message.
    return Objects.requireNonNull(instance.providePresenter(rxSchedulers, tmWelcomeModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
