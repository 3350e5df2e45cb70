/*
 * Exposes the module's provideView through Dagger's Factory interface, and each get() makes the
 * module build a new view bound to its fragment. The component calls the static provideView
 * directly, and that method rejects a null result with a NullPointerException carrying a fixed
 * message.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.di;

import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewView;

import dagger.internal.Factory;

import java.util.Objects;

public final class AppointmentPreviewModule_ProvideViewFactory implements Factory<AppointmentPreviewView> {
  private final AppointmentPreviewModule module;

  public AppointmentPreviewModule_ProvideViewFactory(AppointmentPreviewModule module) {
    this.module = module;
  }

  @Override
  public AppointmentPreviewView get() {
    return provideView(module);
  }

  public static AppointmentPreviewModule_ProvideViewFactory create(
      AppointmentPreviewModule module) {
    return new AppointmentPreviewModule_ProvideViewFactory(module);
  }

  public static AppointmentPreviewView provideView(AppointmentPreviewModule instance) {
    return Objects.requireNonNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
