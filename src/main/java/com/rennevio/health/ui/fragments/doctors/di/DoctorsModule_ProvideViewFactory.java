/*
 * Adapts DoctorsModule.provideView to Dagger's Factory interface. Each get() asks the module for a
 * new view.
 */
package com.rennevio.health.ui.fragments.doctors.di;

import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsView;

import dagger.internal.Factory;

import java.util.Objects;

public final class DoctorsModule_ProvideViewFactory implements Factory<DoctorsView> {
  private final DoctorsModule module;

  public DoctorsModule_ProvideViewFactory(DoctorsModule module) {
    this.module = module;
  }

  @Override
  public DoctorsView get() {
    return provideView(module);
  }

  public static DoctorsModule_ProvideViewFactory create(DoctorsModule module) {
    return new DoctorsModule_ProvideViewFactory(module);
  }

  /**
   * DaggerDoctorsComponent calls this directly; a null view throws NullPointerException.
   */
  public static DoctorsView provideView(DoctorsModule instance) {
    return Objects.requireNonNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
