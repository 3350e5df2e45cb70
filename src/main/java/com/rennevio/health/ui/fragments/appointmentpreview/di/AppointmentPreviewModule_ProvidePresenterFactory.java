/*
 * Puts the module's providePresenter behind Dagger's Factory interface and resolves its two
 * dependencies through providers. Each get() asks the schedulers provider first and then the model
 * provider, and passes both to the module. The module builds a new presenter with its own
 * disposable container. The static providePresenter skips the providers, and it is the path the
 * component's switching provider calls.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.di;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewModel;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AppointmentPreviewModule_ProvidePresenterFactory implements Factory<AppointmentPreviewPresenter> {
  private final AppointmentPreviewModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AppointmentPreviewModel> appointmentPreviewModelProvider;

  public AppointmentPreviewModule_ProvidePresenterFactory(AppointmentPreviewModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AppointmentPreviewModel> appointmentPreviewModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.appointmentPreviewModelProvider = appointmentPreviewModelProvider;
  }

  @Override
  public AppointmentPreviewPresenter get() {
    // Arguments are evaluated left to right, so the schedulers provider runs before the model
    // provider; a failure in either one ends the call before the module is reached.
    return providePresenter(module, rxSchedulersProvider.get(), appointmentPreviewModelProvider.get());
  }

  public static AppointmentPreviewModule_ProvidePresenterFactory create(
      AppointmentPreviewModule module, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AppointmentPreviewModel> appointmentPreviewModelProvider) {
    return new AppointmentPreviewModule_ProvidePresenterFactory(module, rxSchedulersProvider, appointmentPreviewModelProvider);
  }

  public static AppointmentPreviewPresenter providePresenter(AppointmentPreviewModule instance,
      RxSchedulers rxSchedulers, AppointmentPreviewModel appointmentPreviewModel) {
    // A null presenter from the module becomes a NullPointerException with a fixed message.
    return Objects.requireNonNull(instance.providePresenter(rxSchedulers, appointmentPreviewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
