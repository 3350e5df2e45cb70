/*
 * Supplies the fragment held by a TMWelcomeModule as a Factory, either through an instance's get
 * or through the static provideContext that get delegates to.
 */
package com.rennevio.health.ui.fragments.welcome.di;

import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment;

import dagger.internal.Factory;

import java.util.Objects;

public final class TMWelcomeModule_ProvideContextFactory implements Factory<TMWelcomeFragment> {
  private final TMWelcomeModule module;

  public TMWelcomeModule_ProvideContextFactory(TMWelcomeModule module) {
    this.module = module;
  }

  @Override
  public TMWelcomeFragment get() {
    return provideContext(module);
  }

  public static TMWelcomeModule_ProvideContextFactory create(TMWelcomeModule module) {
    return new TMWelcomeModule_ProvideContextFactory(module);
  }

  public static TMWelcomeFragment provideContext(TMWelcomeModule instance) {
    // A module built with a null fragment makes this throw NullPointerException rather than return
    // null.
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
