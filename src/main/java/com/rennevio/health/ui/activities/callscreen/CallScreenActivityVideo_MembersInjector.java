/*
 * Dagger members injector for the video call screen. injectMembers takes one presenter from the
 * provider and assigns it to the activity's package-visible presenter field. The static
 * injectPresenter does the assignment on its own, so generated components can call it directly
 * with a presenter they already hold.
 */
package com.rennevio.health.ui.activities.callscreen;

import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallScreenActivityVideo_MembersInjector
    implements MembersInjector<CallScreenActivityVideo> {
  private final Provider<CallScreenPresenter> presenterProvider;

  public CallScreenActivityVideo_MembersInjector(Provider<CallScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CallScreenActivityVideo> create(
      Provider<CallScreenPresenter> presenterProvider) {
    return new CallScreenActivityVideo_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CallScreenActivityVideo instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CallScreenActivityVideo instance,
      CallScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
