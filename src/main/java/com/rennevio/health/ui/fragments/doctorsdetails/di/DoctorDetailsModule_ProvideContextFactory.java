/*
 * Adapts the module's provideContext to a Factory: get() delegates to the static provideContext,
 * which turns a null fragment into a NullPointerException with a fixed message.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.di;

import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;

import dagger.internal.Factory;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorDetailsModule_ProvideContextFactory implements Factory<DoctorsDetailsFragment> {
  private final DoctorDetailsModule module;

  public DoctorDetailsModule_ProvideContextFactory(DoctorDetailsModule module) {
    this.module = module;
  }

  @Override
  public DoctorsDetailsFragment get() {
    return provideContext(module);
  }

  public static DoctorDetailsModule_ProvideContextFactory create(DoctorDetailsModule module) {
    return new DoctorDetailsModule_ProvideContextFactory(module);
  }

  // Nothing is cached here, so each call asks the module again and returns whatever fragment the
  // module currently holds.
  public static DoctorsDetailsFragment provideContext(DoctorDetailsModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
