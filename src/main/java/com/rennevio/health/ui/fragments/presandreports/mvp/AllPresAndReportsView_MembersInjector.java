/*
 * Sets the presenter field of an AllPresAndReportsView from a Dagger Provider. create wraps the
 * provider, and injectMembers takes one presenter from it and assigns it through injectPresenter.
 */
package com.rennevio.health.ui.fragments.presandreports.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPresAndReportsView_MembersInjector
  implements MembersInjector<AllPresAndReportsView>
{

  private final Provider<AllPresAndReportsPresenter> presenterProvider;

  public AllPresAndReportsView_MembersInjector( Provider<AllPresAndReportsPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
}

public static MembersInjector<AllPresAndReportsView> create(Provider<AllPresAndReportsPresenter> presenterProvider) {
        return new AllPresAndReportsView_MembersInjector(presenterProvider);
        }

        @Override
public void injectMembers(AllPresAndReportsView instance){
        // Each call asks the provider again; whether that yields a new presenter depends on the
        // provider.
        injectPresenter(instance,presenterProvider.get());
}



public static void injectPresenter(AllPresAndReportsView instance,AllPresAndReportsPresenter presenter){
        instance.presenter=presenter;
        }
}
