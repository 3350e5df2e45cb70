/*
 * Supplies TMWelcomeView objects built around the module's fragment, through get or through the
 * static provideView that the component's case 0 calls.
 */
package com.rennevio.health.ui.fragments.welcome.di;

import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeView;

import dagger.internal.Factory;

import java.util.Objects;

public final class TMWelcomeModule_ProvideViewFactory implements Factory<TMWelcomeView> {
  private final TMWelcomeModule module;

  public TMWelcomeModule_ProvideViewFactory(TMWelcomeModule module) {
    this.module = module;
  }

  @Override
  public TMWelcomeView get() {
    return provideView(module);
  }

  public static TMWelcomeModule_ProvideViewFactory create(TMWelcomeModule module) {
    return new TMWelcomeModule_ProvideViewFactory(module);
  }

  public static TMWelcomeView provideView(TMWelcomeModule instance) {
    // Each call builds a new view; a null result from the module throws NullPointerException.
    return Objects.requireNonNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
