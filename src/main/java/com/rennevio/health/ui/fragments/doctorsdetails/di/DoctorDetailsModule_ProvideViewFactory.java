/*
 * Adapts the module's provideView to a Factory, turning a null view into a NullPointerException.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.di;

import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsView;

import dagger.internal.Factory;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorDetailsModule_ProvideViewFactory implements Factory<DoctorDetailsView> {
  private final DoctorDetailsModule module;

  public DoctorDetailsModule_ProvideViewFactory(DoctorDetailsModule module) {
    this.module = module;
  }

  @Override
  public DoctorDetailsView get() {
    return provideView(module);
  }

  public static DoctorDetailsModule_ProvideViewFactory create(DoctorDetailsModule module) {
    return new DoctorDetailsModule_ProvideViewFactory(module);
  }

  // Each call asks the module for a new DoctorDetailsView. The component keeps one by wrapping its
  // own provider in DoubleCheck.
  public static DoctorDetailsView provideView(DoctorDetailsModule instance) {
    return Objects.requireNonNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
