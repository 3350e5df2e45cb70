/*
 * Adapts DoctorsModule.providePresenter to Dagger's Factory interface, with the schedulers and
 * model supplied through Providers that are read only inside get(). DaggerDoctorsComponent calls
 * the static providePresenter directly, passing its own cached model.
 */
package com.rennevio.health.ui.fragments.doctors.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsModel;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class DoctorsModule_ProvidePresenterFactory implements Factory<DoctorsPresenter> {
  private final DoctorsModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<DoctorsModel> doctorsModelProvider;

  public DoctorsModule_ProvidePresenterFactory(
      DoctorsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DoctorsModel> doctorsModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.doctorsModelProvider = doctorsModelProvider;
  }

  @Override
  public DoctorsPresenter get() {
    // The schedulers and the model are fetched in that order on every call, and the module builds
    // a new presenter each time, so any reuse depends on the providers passed in.
    return providePresenter(module, rxSchedulersProvider.get(), doctorsModelProvider.get());
  }

  public static DoctorsModule_ProvidePresenterFactory create(
      DoctorsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DoctorsModel> doctorsModelProvider) {
    return new DoctorsModule_ProvidePresenterFactory(
        module, rxSchedulersProvider, doctorsModelProvider);
  }

  /**
   * A null presenter from the module becomes a NullPointerException with the message below.
   */
  public static DoctorsPresenter providePresenter(
      DoctorsModule instance, RxSchedulers schedulers, DoctorsModel doctorsModel) {
    return Objects.requireNonNull(
        instance.providePresenter(schedulers, doctorsModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
