/*
 * Fills the presenter field of IncomingCallScreenActivityVideo from a Provider. injectMembers asks
 * the provider for a presenter on each call. The static injectPresenter does the plain field
 * write, and DaggerCallScreenComponent calls it directly.
 */
package com.rennevio.health.ui.activities.callscreen;

import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IncomingCallScreenActivityVideo_MembersInjector implements MembersInjector<IncomingCallScreenActivityVideo> {
  private final Provider<CallScreenPresenter> presenterProvider;

  public IncomingCallScreenActivityVideo_MembersInjector(
      Provider<CallScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncomingCallScreenActivityVideo> create(
      Provider<CallScreenPresenter> presenterProvider) {
    return new IncomingCallScreenActivityVideo_MembersInjector(presenterProvider);
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectPresenter(IncomingCallScreenActivityVideo instance,
      CallScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(IncomingCallScreenActivityVideo instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
