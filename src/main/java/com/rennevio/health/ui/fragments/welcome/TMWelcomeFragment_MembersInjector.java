/*
 * Dagger members injector for TMWelcomeFragment: injectMembers asks the provider for a
 * TMWelcomeView and hands it to the static injectTmWelcomeView, which assigns it to the fragment's
 * field.
 */
package com.rennevio.health.ui.fragments.welcome;

import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the package-private view field of TMWelcomeFragment, so it stays in the fragment's
 * package.
 */
public final class TMWelcomeFragment_MembersInjector implements MembersInjector<TMWelcomeFragment> {
  private final Provider<TMWelcomeView> tmWelcomeViewProvider;

  public TMWelcomeFragment_MembersInjector(Provider<TMWelcomeView> tmWelcomeViewProvider) {
    this.tmWelcomeViewProvider = tmWelcomeViewProvider;
  }

  public static MembersInjector<TMWelcomeFragment> create(Provider<TMWelcomeView> tmWelcomeViewProvider) {
    return new TMWelcomeFragment_MembersInjector(tmWelcomeViewProvider);
  }

  @Override
  public void injectMembers(TMWelcomeFragment instance) {
    // The provider is asked again on every injection, so whether each fragment gets a new view or
    // a shared one depends on how the provider was bound.
    injectTmWelcomeView(instance, tmWelcomeViewProvider.get());
  }

  public static void injectTmWelcomeView(TMWelcomeFragment instance, TMWelcomeView tmWelcomeView) {
    instance.tmWelcomeView = tmWelcomeView;
  }
}
