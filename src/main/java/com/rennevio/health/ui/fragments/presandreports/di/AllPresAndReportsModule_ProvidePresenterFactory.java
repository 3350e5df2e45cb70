/*
 * Factory for the presenter binding. Get resolves the schedulers first, then the model, and passes
 * both with the module to the static providePresenter, which rejects a null result. Each get
 * builds a new presenter and asks the model provider again, so a model is shared only if that
 * provider caches.
 */
package com.rennevio.health.ui.fragments.presandreports.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsModel;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AllPresAndReportsModule_ProvidePresenterFactory implements Factory<AllPresAndReportsPresenter> {
  private final AllPresAndReportsModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Whatever this yields is the model the presenter works with; any caching lives in the provider
   * passed in.
   */
  private final Provider<AllPresAndReportsModel> allPresAndReportsModelProvider;

  public AllPresAndReportsModule_ProvidePresenterFactory(AllPresAndReportsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AllPresAndReportsModel> allPresAndReportsModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.allPresAndReportsModelProvider = allPresAndReportsModelProvider;
  }

  @Override
  public AllPresAndReportsPresenter get() {
    return providePresenter(module, rxSchedulersProvider.get(), allPresAndReportsModelProvider.get());
  }

  public static AllPresAndReportsModule_ProvidePresenterFactory create(
      AllPresAndReportsModule module, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AllPresAndReportsModel> allPresAndReportsModelProvider) {
    return new AllPresAndReportsModule_ProvidePresenterFactory(module, rxSchedulersProvider, allPresAndReportsModelProvider);
  }

  /**
   * The component's switching provider calls this directly and supplies its cached model, so the
   * presenter gets the component's single model.
   */
  public static AllPresAndReportsPresenter providePresenter(AllPresAndReportsModule instance,
      RxSchedulers rxSchedulers, AllPresAndReportsModel model) {
    return Objects.requireNonNull(instance.providePresenter(rxSchedulers, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
