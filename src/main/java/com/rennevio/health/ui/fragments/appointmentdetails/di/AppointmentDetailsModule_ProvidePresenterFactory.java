/*
 * Wraps the module's providePresenter as a Dagger Factory: get() draws RxSchedulers and an
 * AppointmentDetailsModel from their providers and passes them with the module to the static
 * providePresenter. Because the model arrives through a Provider, each get() may build a fresh
 * model unless that provider caches. Every call yields a new presenter with its own new
 * CompositeDisposable.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsModel;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AppointmentDetailsModule_ProvidePresenterFactory implements Factory<AppointmentDetailsPresenter> {
  private final AppointmentDetailsModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AppointmentDetailsModel> appointmentDetailsModelProvider;

  public AppointmentDetailsModule_ProvidePresenterFactory(AppointmentDetailsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AppointmentDetailsModel> appointmentDetailsModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.appointmentDetailsModelProvider = appointmentDetailsModelProvider;
  }

  @Override
  public AppointmentDetailsPresenter get() {
    // The providers are asked in argument order, schedulers first and then the model, before the
    // module method runs.
    return providePresenter(module, rxSchedulersProvider.get(), appointmentDetailsModelProvider.get());
  }

  public static AppointmentDetailsModule_ProvidePresenterFactory create(
      AppointmentDetailsModule module, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AppointmentDetailsModel> appointmentDetailsModelProvider) {
    return new AppointmentDetailsModule_ProvidePresenterFactory(module, rxSchedulersProvider, appointmentDetailsModelProvider);
  }

  public static AppointmentDetailsPresenter providePresenter(AppointmentDetailsModule instance,
      RxSchedulers schedulers, AppointmentDetailsModel model) {
    // A null presenter from the module is turned into a NullPointerException with this message.
    return Objects.requireNonNull(instance.providePresenter(schedulers, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
