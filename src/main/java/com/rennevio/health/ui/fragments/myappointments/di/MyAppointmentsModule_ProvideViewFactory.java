/*
 * Acts as a provider for MyAppointmentsView. Both get and the static provideView call the module,
 * which wraps its fragment in a new view on every call, and they turn a null result into a
 * NullPointerException.
 */
package com.rennevio.health.ui.fragments.myappointments.di;

import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsView;

import dagger.internal.Factory;

import java.util.Objects;

public final class MyAppointmentsModule_ProvideViewFactory implements Factory<MyAppointmentsView> {
  private final MyAppointmentsModule module;

  public MyAppointmentsModule_ProvideViewFactory(MyAppointmentsModule module) {
    this.module = module;
  }

  @Override
  public MyAppointmentsView get() {
    return provideView(module);
  }

  public static MyAppointmentsModule_ProvideViewFactory create(MyAppointmentsModule module) {
    return new MyAppointmentsModule_ProvideViewFactory(module);
  }

  /**
   * This static entry is the one the component's SwitchingProvider case 0 calls, with no factory
   * instance needed.
   */
  public static MyAppointmentsView provideView(MyAppointmentsModule instance) {
    return Objects.requireNonNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
