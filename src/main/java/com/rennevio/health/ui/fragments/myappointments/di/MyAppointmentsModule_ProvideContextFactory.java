/*
 * Exposes the module's fragment as a Provider. Both get and the static provideContext call
 * MyAppointmentsModule.provideContext and turn a null result, such as when the module was built
 * with a null fragment, into a NullPointerException.
 */
package com.rennevio.health.ui.fragments.myappointments.di;

import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;

import dagger.internal.Factory;

import java.util.Objects;

public final class MyAppointmentsModule_ProvideContextFactory implements Factory<MyAppointmentsFragment> {
  private final MyAppointmentsModule module;

  public MyAppointmentsModule_ProvideContextFactory(MyAppointmentsModule module) {
    this.module = module;
  }

  @Override
  public MyAppointmentsFragment get() {
    return provideContext(module);
  }

  public static MyAppointmentsModule_ProvideContextFactory create(MyAppointmentsModule module) {
    return new MyAppointmentsModule_ProvideContextFactory(module);
  }

  /**
   * The static form lets a caller skip allocating a factory.
   */
  public static MyAppointmentsFragment provideContext(MyAppointmentsModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
