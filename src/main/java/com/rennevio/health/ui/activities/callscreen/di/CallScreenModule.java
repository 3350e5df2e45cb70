/*
 * Supplies the call screen's context, model and presenter, using the Context handed in by the
 * activity that builds the component.
 */
package com.rennevio.health.ui.activities.callscreen.di;

import android.content.Context;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenModel;
import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenPresenter;

import io.reactivex.disposables.CompositeDisposable;

public class CallScreenModule {
    /**
     * The activity passed in; provideModel hands it to CallScreenModel, so the model holds a
     * reference to that activity.
     */
    Context context;

    public CallScreenModule(Context context) {
        this.context = context;
    }

    @CallScreenScope
    Context provideContext(){
        return context;
    }

    @CallScreenScope
    CallScreenModel provideModel(HealthApiInterface healthApiInterface){
        return new CallScreenModel(context, healthApiInterface);
    }

    @CallScreenScope
    CallScreenPresenter providePresenter(RxSchedulers rxSchedulers, CallScreenModel callScreenModel){
        // Every presenter built here gets its own new CompositeDisposable, which is not shared
        // with other presenters.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new CallScreenPresenter(callScreenModel, rxSchedulers, compositeDisposable);
    }
}
