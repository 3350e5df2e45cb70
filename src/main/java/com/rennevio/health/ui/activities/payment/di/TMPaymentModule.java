/*
 * Supplies the payment screen's activity, model, presenter and view, each built around the
 * activity given to the constructor. The model also takes the API interface, and the presenter
 * takes the schedulers, the model and a disposable container of its own.
 */
package com.rennevio.health.ui.activities.payment.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.activities.payment.TMPaymentActivity;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentModel;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentPresenter;
import com.rennevio.health.ui.activities.payment.mvp.TMPaymentView;

import io.reactivex.disposables.CompositeDisposable;

public class TMPaymentModule {

    TMPaymentActivity tmPaymentActivity;

    public TMPaymentModule(TMPaymentActivity tmPaymentActivity) {
        this.tmPaymentActivity = tmPaymentActivity;
    }

    @TMPaymentScope
    TMPaymentActivity provideContext(){
        return tmPaymentActivity;
    }

    @TMPaymentScope
    TMPaymentModel provideModel(HealthApiInterface healthApiInterface){
        return new TMPaymentModel(tmPaymentActivity, healthApiInterface);
    }

    @TMPaymentScope
    TMPaymentPresenter providePresenter(RxSchedulers rxSchedulers, TMPaymentModel tmPaymentModel){
        // A new CompositeDisposable on every call; with the component's memoization that gives one
        // container per component.
        CompositeDisposable disposable = new CompositeDisposable();
        return new TMPaymentPresenter(tmPaymentActivity, tmPaymentModel, rxSchedulers, disposable);
    }

    @TMPaymentScope
    TMPaymentView provideView(){
        return new TMPaymentView(tmPaymentActivity);
    }

}
