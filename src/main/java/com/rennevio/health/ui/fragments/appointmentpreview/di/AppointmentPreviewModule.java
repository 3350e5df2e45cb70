/*
 * Holds one fragment and builds the preview's view, model and presenter around it, and each of
 * them receives that same fragment. The model also takes an API interface, and the presenter takes
 * schedulers plus a model. The caller supplies all of these, so the module does no lookups and
 * caches nothing; each call makes a new object.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewModel;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewPresenter;
import com.rennevio.health.ui.fragments.appointmentpreview.mvp.AppointmentPreviewView;

import io.reactivex.disposables.CompositeDisposable;

public class AppointmentPreviewModule {

    /**
     * Set once by the constructor and read by every provide method; nothing here checks it for
     * null.
     */
    AppointmentPreviewFragment appointmentPreviewFragment;

    public AppointmentPreviewModule(AppointmentPreviewFragment baseFragment) {
        appointmentPreviewFragment = baseFragment;
    }

    @AppointmentPreviewScope
    AppointmentPreviewFragment provideContext() {
        return appointmentPreviewFragment;
    }


    @AppointmentPreviewScope
    AppointmentPreviewView provideView() {
        return new AppointmentPreviewView(appointmentPreviewFragment);
    }

    @AppointmentPreviewScope
    AppointmentPreviewModel provideModel(HealthApiInterface healthApiInterface) {
        return new AppointmentPreviewModel(appointmentPreviewFragment, healthApiInterface);
    }

    @AppointmentPreviewScope
    AppointmentPreviewPresenter providePresenter(RxSchedulers rxSchedulers,
                                                 AppointmentPreviewModel appointmentPreviewModel) {
        // A new CompositeDisposable is made on each call, so each presenter gets its own container
        // and no two presenters share one.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new AppointmentPreviewPresenter(appointmentPreviewFragment, appointmentPreviewModel,
                rxSchedulers, compositeDisposable);
    }
}
