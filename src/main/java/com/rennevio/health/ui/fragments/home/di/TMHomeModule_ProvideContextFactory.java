/*
 * Exposes TMHomeModule.provideContext as a Factory. Both get() and the static provideContext
 * return the module's fragment and throw NullPointerException with the given message if it is
 * null.
 */
package com.rennevio.health.ui.fragments.home.di;

import com.rennevio.health.ui.fragments.home.TMHomeFragment;

import dagger.internal.Factory;

import java.util.Objects;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TMHomeModule_ProvideContextFactory implements Factory<TMHomeFragment> {
  private final TMHomeModule module;

  public TMHomeModule_ProvideContextFactory(TMHomeModule module) {
    this.module = module;
  }

  @Override
  public TMHomeFragment get() {
    return provideContext(module);
  }

  // Only wraps the module; the module method runs again on every get().
  public static TMHomeModule_ProvideContextFactory create(TMHomeModule module) {
    return new TMHomeModule_ProvideContextFactory(module);
  }

  public static TMHomeFragment provideContext(TMHomeModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
