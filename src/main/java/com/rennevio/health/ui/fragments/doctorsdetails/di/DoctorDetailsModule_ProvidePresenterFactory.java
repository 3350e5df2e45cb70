/*
 * Adapts the module's providePresenter to a Factory. get() reads the schedulers and model from
 * their providers, then the static providePresenter calls the module and turns a null result into
 * a NullPointerException.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsModel;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorDetailsModule_ProvidePresenterFactory implements Factory<DoctorDetailsPresenter> {
  private final DoctorDetailsModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<DoctorDetailsModel> doctorDetailsModelProvider;

  public DoctorDetailsModule_ProvidePresenterFactory(DoctorDetailsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DoctorDetailsModel> doctorDetailsModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.doctorDetailsModelProvider = doctorDetailsModelProvider;
  }

  @Override
  public DoctorDetailsPresenter get() {
    // This class caches nothing, so whether presenters share one model depends entirely on the
    // model provider supplied to the constructor.
    return providePresenter(module, rxSchedulersProvider.get(), doctorDetailsModelProvider.get());
  }

  public static DoctorDetailsModule_ProvidePresenterFactory create(DoctorDetailsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DoctorDetailsModel> doctorDetailsModelProvider) {
    return new DoctorDetailsModule_ProvidePresenterFactory(module, rxSchedulersProvider, doctorDetailsModelProvider);
  }

  // SwitchingProvider case 1 calls this with the model from the component's DoubleCheck provider,
  // so the presenter uses the same model instance that the component caches.
  public static DoctorDetailsPresenter providePresenter(DoctorDetailsModule instance,
      RxSchedulers rxSchedulers, DoctorDetailsModel model) {
    return Objects.requireNonNull(instance.providePresenter(rxSchedulers, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
