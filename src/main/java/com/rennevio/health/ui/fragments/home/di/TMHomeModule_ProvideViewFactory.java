/*
 * Exposes TMHomeModule.provideView as a Factory. get() and the static provideView return a new
 * TMHomeView for the module's fragment, rejecting null with NullPointerException.
 */
package com.rennevio.health.ui.fragments.home.di;

import com.rennevio.health.ui.fragments.home.mvp.TMHomeView;

import dagger.internal.Factory;

import java.util.Objects;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TMHomeModule_ProvideViewFactory implements Factory<TMHomeView> {
  private final TMHomeModule module;

  public TMHomeModule_ProvideViewFactory(TMHomeModule module) {
    this.module = module;
  }

  @Override
  public TMHomeView get() {
    return provideView(module);
  }

  public static TMHomeModule_ProvideViewFactory create(TMHomeModule module) {
    return new TMHomeModule_ProvideViewFactory(module);
  }

  // Called by SwitchingProvider case 0, whose DoubleCheck wrapper keeps one view per component.
  public static TMHomeView provideView(TMHomeModule instance) {
    return Objects.requireNonNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
