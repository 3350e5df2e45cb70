/*
 * Acts as a provider for MyAppointmentsPresenter that asks its two providers for schedulers and a
 * model on each get and passes them to the module. The module then builds a new presenter and a
 * new CompositeDisposable every time. Nothing here memoizes, so any sharing of one presenter has
 * to come from whatever wraps this factory.
 */
package com.rennevio.health.ui.fragments.myappointments.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsModel;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class MyAppointmentsModule_ProvidePresenterFactory implements Factory<MyAppointmentsPresenter> {
  private final MyAppointmentsModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<MyAppointmentsModel> myAppointmentsModelProvider;

  public MyAppointmentsModule_ProvidePresenterFactory(MyAppointmentsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<MyAppointmentsModel> myAppointmentsModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.myAppointmentsModelProvider = myAppointmentsModelProvider;
  }

  @Override
  public MyAppointmentsPresenter get() {
    // Schedulers are fetched before the model on each call; if the model provider itself builds
    // fresh, two gets also give two different models.
    return providePresenter(module, rxSchedulersProvider.get(), myAppointmentsModelProvider.get());
  }

  public static MyAppointmentsModule_ProvidePresenterFactory create(MyAppointmentsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<MyAppointmentsModel> myAppointmentsModelProvider) {
    return new MyAppointmentsModule_ProvidePresenterFactory(module, rxSchedulersProvider, myAppointmentsModelProvider);
  }

  public static MyAppointmentsPresenter providePresenter(MyAppointmentsModule instance,
      RxSchedulers rxSchedulers, MyAppointmentsModel myAppointmentsModel) {
    // A null result from the module's method fails here with NullPointerException.
    return Objects.requireNonNull(instance.providePresenter(rxSchedulers, myAppointmentsModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
