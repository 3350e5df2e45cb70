/*
 * Supplies the screen's objects, each built around the fragment given to the constructor. These
 * are the view, a model that also gets the health API, and a presenter that gets the model, the Rx
 * schedulers and its own new CompositeDisposable.
 */
package com.rennevio.health.ui.fragments.presandreports.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.presandreports.AllPresAndReportsFragment;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsModel;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsPresenter;
import com.rennevio.health.ui.fragments.presandreports.mvp.AllPresAndReportsView;

import io.reactivex.disposables.CompositeDisposable;

public class AllPresAndReportsModule {

    private AllPresAndReportsFragment allPresAndReportsFragment;

    public AllPresAndReportsModule(AllPresAndReportsFragment allPresAndReportsFragment) {
        this.allPresAndReportsFragment = allPresAndReportsFragment;
    }

    @AllPresAndReportsScope
    AllPresAndReportsFragment provideContext() {
        return allPresAndReportsFragment;
    }

    @AllPresAndReportsScope
    AllPresAndReportsView provideView() {
        return new AllPresAndReportsView(allPresAndReportsFragment);
    }

    @AllPresAndReportsScope
    AllPresAndReportsPresenter providePresenter(RxSchedulers rxSchedulers,
                                            AllPresAndReportsModel model) {
        // A new container for each presenter, so clearing it touches only subscriptions added to
        // it by that presenter.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new AllPresAndReportsPresenter(allPresAndReportsFragment, model, rxSchedulers, compositeDisposable);
    }

    /**
     * The component caches the result, so one model is built per component and is reused for the
     * presenter.
     */
    @AllPresAndReportsScope
    AllPresAndReportsModel provideModel(HealthApiInterface healthApiInterface) {
        return new AllPresAndReportsModel(allPresAndReportsFragment, healthApiInterface);
    }


}
