/*
 * Acts as a provider for MyAppointmentsModel that resolves the HealthApiInterface from its own
 * provider on every get and passes it to the module. Since the module calls new each time and
 * nothing here caches, every get yields a separate model.
 */
package com.rennevio.health.ui.fragments.myappointments.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class MyAppointmentsModule_ProvideModelFactory implements Factory<MyAppointmentsModel> {
  private final MyAppointmentsModule module;

  /**
   * It is read on each get rather than once, so the factory uses whatever this provider supplies
   * at that moment.
   */
  private final Provider<HealthApiInterface> healthApiInterfaceProvider;

  public MyAppointmentsModule_ProvideModelFactory(MyAppointmentsModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    this.module = module;
    this.healthApiInterfaceProvider = healthApiInterfaceProvider;
  }

  @Override
  public MyAppointmentsModel get() {
    return provideModel(module, healthApiInterfaceProvider.get());
  }

  public static MyAppointmentsModule_ProvideModelFactory create(MyAppointmentsModule module,
      Provider<HealthApiInterface> healthApiInterfaceProvider) {
    return new MyAppointmentsModule_ProvideModelFactory(module, healthApiInterfaceProvider);
  }

  public static MyAppointmentsModel provideModel(MyAppointmentsModule instance,
      HealthApiInterface healthApiInterface) {
    // A null return from the module becomes a NullPointerException with this message instead of a
    // null model reaching callers.
    return Objects.requireNonNull(instance.provideModel(healthApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
