/*
 * Factory for the view binding. Both get and the static provideView ask the module for a view and
 * throw a NullPointerException with a fixed message if it returns null.
 */
package com.rennevio.health.ui.fragments.presandreports.di;

import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsView;

import dagger.internal.Factory;

import java.util.Objects;

public final class AllPresAndReportsModule_ProvideViewFactory implements Factory<AllPresAndReportsView> {
  private final AllPresAndReportsModule module;

  public AllPresAndReportsModule_ProvideViewFactory(AllPresAndReportsModule module) {
    this.module = module;
  }

  @Override
  public AllPresAndReportsView get() {
    return provideView(module);
  }

  public static AllPresAndReportsModule_ProvideViewFactory create(AllPresAndReportsModule module) {
    return new AllPresAndReportsModule_ProvideViewFactory(module);
  }

  /**
   * Static entry point that the component uses to build the view without a factory instance.
   */
  public static AllPresAndReportsView provideView(AllPresAndReportsModule instance) {
    return Objects.requireNonNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
