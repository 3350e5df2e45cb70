/*
 * Factory for the module's fragment binding. Both get and the static helper call provideContext on
 * the module and turn a null result into a NullPointerException with a fixed message.
 */
package com.rennevio.health.ui.fragments.presandreports.di;

import com.rennevio.health.ui.fragments.presandreports.AllPresAndReportsFragment;

import dagger.internal.Factory;

import java.util.Objects;

public final class AllPresAndReportsModule_ProvideContextFactory implements Factory<AllPresAndReportsFragment> {
  private final AllPresAndReportsModule module;

  public AllPresAndReportsModule_ProvideContextFactory(AllPresAndReportsModule module) {
    this.module = module;
  }

  @Override
  public AllPresAndReportsFragment get() {
    return provideContext(module);
  }

  public static AllPresAndReportsModule_ProvideContextFactory create(AllPresAndReportsModule module) {
    return new AllPresAndReportsModule_ProvideContextFactory(module);
  }

  /**
   * Static so callers can resolve the binding without creating a factory instance.
   */
  public static AllPresAndReportsFragment provideContext(AllPresAndReportsModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
