/*
 * Assigns TMHomeView's package-private presenter field from a provider, taking the provider's
 * value on each injectMembers call; injectPresenter can also be called directly with a given
 * presenter.
 */
package com.rennevio.health.ui.fragments.home.mvp;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TMHomeView_MembersInjector implements MembersInjector<TMHomeView> {
  private final Provider<TMHomePresenter> presenterProvider;

  public TMHomeView_MembersInjector(Provider<TMHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TMHomeView> create(Provider<TMHomePresenter> presenterProvider) {
    return new TMHomeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TMHomeView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TMHomeView instance, TMHomePresenter presenter) {
    // A direct field write, which is why presenter is not private in TMHomeView.
    instance.presenter = presenter;
  }
}
