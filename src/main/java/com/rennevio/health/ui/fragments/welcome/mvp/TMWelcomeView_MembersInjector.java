/*
 * Fills TMWelcomeView's package-private presenter field from a Provider. injectMembers takes one
 * presenter from the provider per call and hands it to injectPresenter, which assigns it directly.
 * create only wraps the provider in a new injector.
 */
package com.rennevio.health.ui.fragments.welcome.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TMWelcomeView_MembersInjector implements MembersInjector<TMWelcomeView> {

    private final Provider<TMWelcomePresenter> presenterProvider;

    public TMWelcomeView_MembersInjector(Provider<TMWelcomePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TMWelcomeView tmWelcomeView) {
        injectPresenter(tmWelcomeView, presenterProvider.get());
    }

    public static MembersInjector<TMWelcomeView> create(
            Provider<TMWelcomePresenter> presenterProvider) {
        return new TMWelcomeView_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(TMWelcomeView instance, TMWelcomePresenter presenter) {
        instance.presenter = presenter;
    }
}
