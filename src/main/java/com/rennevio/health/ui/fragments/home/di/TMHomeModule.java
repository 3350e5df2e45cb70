/*
 * Creates the home screen's MVP objects, all bound to the one fragment given to the constructor.
 * The view gets only the fragment. The model adds the API interface, and the presenter adds the
 * model and the Rx schedulers. Each call makes a new object; DaggerTMHomeComponent's cached
 * providers call each of these at most once per component.
 */
package com.rennevio.health.ui.fragments.home.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.home.mvp.TMHomeModel;
import com.rennevio.health.ui.fragments.home.mvp.TMHomePresenter;
import com.rennevio.health.ui.fragments.home.mvp.TMHomeView;

import io.reactivex.disposables.CompositeDisposable;

public class TMHomeModule {
    TMHomeFragment tmHomeFragment;

    public TMHomeModule ( TMHomeFragment tmHomeFragment ) {
        this.tmHomeFragment = tmHomeFragment;
    }

    @TMHomeScope
    TMHomeFragment provideContext () {
        return this.tmHomeFragment;
    }

    @TMHomeScope
    TMHomeModel provideModel ( HealthApiInterface healthApiInterface ) {
        return new TMHomeModel( tmHomeFragment, healthApiInterface );
    }

    @TMHomeScope
    TMHomePresenter providePresenter ( RxSchedulers rxSchedulers, TMHomeModel tmHomeModel ) {
        // Every presenter gets its own new CompositeDisposable instance.
        return new TMHomePresenter( tmHomeFragment, tmHomeModel, rxSchedulers, new CompositeDisposable() );
    }

    @TMHomeScope
    TMHomeView provideView () {
        return new TMHomeView( tmHomeFragment );
    }
}
