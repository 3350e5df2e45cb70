/*
 * Wraps the module's provideView as a Dagger Factory; get() and the static provideView both return
 * a new AppointmentDetailsView over the module's fragment.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.di;

import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsView;

import dagger.internal.Factory;

import java.util.Objects;

public final class AppointmentDetailsModule_ProvideViewFactory implements Factory<AppointmentDetailsView> {
  private final AppointmentDetailsModule module;

  public AppointmentDetailsModule_ProvideViewFactory(AppointmentDetailsModule module) {
    this.module = module;
  }

  @Override
  public AppointmentDetailsView get() {
    // No arguments are needed because the view depends only on the fragment the module holds.
    return provideView(module);
  }

  public static AppointmentDetailsModule_ProvideViewFactory create(AppointmentDetailsModule module) {
    return new AppointmentDetailsModule_ProvideViewFactory(module);
  }

  public static AppointmentDetailsView provideView(AppointmentDetailsModule instance) {
    // Guards against a null view with a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
