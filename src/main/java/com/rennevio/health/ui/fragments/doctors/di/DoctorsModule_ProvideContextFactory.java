/*
 * Wraps DoctorsModule.provideContext as a Dagger Factory. Each get() asks the module for its
 * fragment and throws NullPointerException if the result is null.
 */
package com.rennevio.health.ui.fragments.doctors.di;

import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;

import dagger.internal.Factory;

import java.util.Objects;

public final class DoctorsModule_ProvideContextFactory implements Factory<DoctorsFragment> {
  private final DoctorsModule module;

  public DoctorsModule_ProvideContextFactory(DoctorsModule module) {
    this.module = module;
  }

  @Override
  public DoctorsFragment get() {
    return provideContext(module);
  }

  public static DoctorsModule_ProvideContextFactory create(DoctorsModule module) {
    return new DoctorsModule_ProvideContextFactory(module);
  }

  /**
   * The static form gives callers the same null check without building a factory.
   */
  public static DoctorsFragment provideContext(DoctorsModule instance) {
    return Objects.requireNonNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
