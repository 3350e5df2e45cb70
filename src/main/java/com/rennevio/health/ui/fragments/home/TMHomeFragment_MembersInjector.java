/*
 * Fills TMHomeFragment's view field: injectMembers takes one TMHomeView from the provider and
 * hands it to injectView, which DaggerTMHomeComponent also calls directly with its cached view.
 */
package com.rennevio.health.ui.fragments.home;

import dagger.MembersInjector;

import com.rennevio.health.ui.fragments.home.mvp.TMHomeView;

import javax.inject.Provider;

public final class TMHomeFragment_MembersInjector implements MembersInjector<TMHomeFragment> {
  private final Provider<TMHomeView> viewProvider;

  public TMHomeFragment_MembersInjector(Provider<TMHomeView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<TMHomeFragment> create(Provider<TMHomeView> viewProvider) {
    return new TMHomeFragment_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(TMHomeFragment instance) {
    injectView(instance, viewProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * fragment's package.
   */
  public static void injectView(TMHomeFragment instance, TMHomeView view) {
    instance.view = view;
  }
}
