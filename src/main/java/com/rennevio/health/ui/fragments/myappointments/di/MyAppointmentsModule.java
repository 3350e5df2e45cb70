/*
 * Builds the my-appointments objects around the one fragment given at construction. The view,
 * model and presenter each receive that same fragment. The model also gets the API interface, and
 * the presenter gets the schedulers, the model and a fresh CompositeDisposable.
 */
package com.rennevio.health.ui.fragments.myappointments.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsModel;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsPresenter;
import com.rennevio.health.ui.fragments.myappointments.mvp.MyAppointmentsView;

import io.reactivex.disposables.CompositeDisposable;

public class MyAppointmentsModule {

    private MyAppointmentsFragment myAppointmentsFragment;

    public MyAppointmentsModule(MyAppointmentsFragment myAppointmentsFragment) {
        this.myAppointmentsFragment = myAppointmentsFragment;
    }

    @MyAppointmentsScope
    MyAppointmentsFragment provideContext() {
        return myAppointmentsFragment;
    }


    @MyAppointmentsScope
    MyAppointmentsView provideView() {
        return new MyAppointmentsView(myAppointmentsFragment);
    }

    @MyAppointmentsScope
    MyAppointmentsModel provideModel(HealthApiInterface healthApiInterface) {
        return new MyAppointmentsModel(myAppointmentsFragment, healthApiInterface);
    }

    @MyAppointmentsScope
    MyAppointmentsPresenter providePresenter(RxSchedulers rxSchedulers, MyAppointmentsModel myAppointmentsModel) {
        // A new CompositeDisposable is made on every call, so two presenters never share one
        // container, and the memoized component provider yields one per component.
        CompositeDisposable disposables = new CompositeDisposable();
        return new MyAppointmentsPresenter(myAppointmentsFragment, myAppointmentsModel, rxSchedulers, disposables);
    }
}
