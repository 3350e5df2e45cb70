/*
 * Builds a CallScreenPresenter through CallScreenModule.providePresenter from schedulers and a
 * model, each taken from its own Provider. get resolves both providers on every call. Without
 * outside caching, each call therefore yields a new presenter with a new CompositeDisposable.
 * DaggerCallScreenComponent calls the static providePresenter itself and caches the result.
 */
package com.rennevio.health.ui.activities.callscreen.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenModel;
import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CallScreenModule_ProvidePresenterFactory implements Factory<CallScreenPresenter> {
  private final CallScreenModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<CallScreenModel> callScreenModelProvider;

  public CallScreenModule_ProvidePresenterFactory(CallScreenModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<CallScreenModel> callScreenModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.callScreenModelProvider = callScreenModelProvider;
  }

  public static CallScreenModule_ProvidePresenterFactory create(CallScreenModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<CallScreenModel> callScreenModelProvider) {
    return new CallScreenModule_ProvidePresenterFactory(module, rxSchedulersProvider,
        callScreenModelProvider);
  }

  public static CallScreenPresenter providePresenter(CallScreenModule instance,
      RxSchedulers rxSchedulers, CallScreenModel callScreenModel) {
    // A null presenter from the module throws NullPointerException with this message.
    return Objects.requireNonNull(instance.providePresenter(rxSchedulers, callScreenModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CallScreenPresenter get() {
    // The arguments follow providePresenter's order: schedulers first, then the model.
    return providePresenter(module, rxSchedulersProvider.get(), callScreenModelProvider.get());
  }
}
