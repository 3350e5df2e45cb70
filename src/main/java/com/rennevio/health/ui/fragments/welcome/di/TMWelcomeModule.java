/*
 * Builds the welcome screen's objects from the one fragment passed to the constructor, which every
 * provider shares. The view wraps the fragment, the model pairs it with the API interface, and the
 * presenter combines the fragment, model, Rx schedulers and a new CompositeDisposable.
 */
package com.rennevio.health.ui.fragments.welcome.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeModel;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomePresenter;
import com.rennevio.health.ui.fragments.welcome.mvp.TMWelcomeView;

import io.reactivex.disposables.CompositeDisposable;

public class TMWelcomeModule {
    private TMWelcomeFragment tmWelcomeFragment;

    public TMWelcomeModule(TMWelcomeFragment fragment) {
        this.tmWelcomeFragment = fragment;
    }

    @TMWelcomeScope
    TMWelcomeFragment provideContext() {
        return tmWelcomeFragment;
    }

    @TMWelcomeScope
    TMWelcomeModel provideModel(HealthApiInterface healthApiInterface) {
        return new TMWelcomeModel(tmWelcomeFragment, healthApiInterface);
    }

    @TMWelcomeScope
    TMWelcomePresenter providePresenter(RxSchedulers rxSchedulers, TMWelcomeModel tmWelcomeModel) {
        // A fresh CompositeDisposable is made on each call, so each presenter owns its own set of
        // subscriptions; with the cached provider in the component this happens once per
        // component.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new TMWelcomePresenter(tmWelcomeFragment, tmWelcomeModel, rxSchedulers, compositeDisposable);
    }


    @TMWelcomeScope
    TMWelcomeView provideView() {
        return new TMWelcomeView(tmWelcomeFragment);
    }
}
