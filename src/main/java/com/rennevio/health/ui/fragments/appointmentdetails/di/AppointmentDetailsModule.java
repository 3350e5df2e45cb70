/*
 * Supplies the screen's objects from the one fragment handed in at construction: the fragment
 * itself, a model built on the two API interfaces, a presenter built on that model plus schedulers
 * and a fresh CompositeDisposable, and a view. Every product that takes the fragment gets that
 * very same instance, so model, presenter and view all refer to one screen.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.retrofit.HealthImageApIInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsModel;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsPresenter;
import com.rennevio.health.ui.fragments.appointmentdetails.mvp.AppointmentDetailsView;

import io.reactivex.disposables.CompositeDisposable;

public class AppointmentDetailsModule {

    AppointmentDetailsFragment appointmentDetailsFragment;

    public AppointmentDetailsModule(AppointmentDetailsFragment fragment){
        this.appointmentDetailsFragment = fragment;
    }

    @AppointmentDetailsScope
    AppointmentDetailsFragment provideContext(){
        return appointmentDetailsFragment;
    }

    @AppointmentDetailsScope
    AppointmentDetailsModel provideModel(HealthApiInterface healthApiInterface,
                                         HealthImageApIInterface imageApIInterface){
        return new AppointmentDetailsModel(appointmentDetailsFragment, healthApiInterface, imageApIInterface);
    }

    @AppointmentDetailsScope
    AppointmentDetailsPresenter providePresenter(RxSchedulers schedulers, AppointmentDetailsModel model){

        // A new CompositeDisposable is made on each call; because the component memoizes this
        // provider, the presenter and its disposable are built only once per component.
        CompositeDisposable disposable = new CompositeDisposable();
        return new AppointmentDetailsPresenter(appointmentDetailsFragment, model, schedulers, disposable);
    }

    @AppointmentDetailsScope
    AppointmentDetailsView provideView(){
        return new AppointmentDetailsView(appointmentDetailsFragment);
    }


}
