/*
 * Builds the doctor-details view, model and presenter, each around the single fragment given to
 * the constructor.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsModel;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsPresenter;
import com.rennevio.health.ui.fragments.doctorsdetails.mvp.DoctorDetailsView;

import io.reactivex.disposables.CompositeDisposable;

public class DoctorDetailsModule {

    DoctorsDetailsFragment doctorsDetailsFragment;

    public DoctorDetailsModule(DoctorsDetailsFragment doctorsDetailsFragment) {
        this.doctorsDetailsFragment = doctorsDetailsFragment;
    }

    @DoctorDetailsScope
    DoctorsDetailsFragment provideContext() {
        return doctorsDetailsFragment;
    }

    @DoctorDetailsScope
    DoctorDetailsModel provideModel(HealthApiInterface healthApiInterface) {
        return new DoctorDetailsModel(doctorsDetailsFragment, healthApiInterface);
    }

    @DoctorDetailsScope
    DoctorDetailsPresenter providePresenter(RxSchedulers rxSchedulers, DoctorDetailsModel model) {
        // Each call creates a new CompositeDisposable, so each presenter owns its own container
        // and none is shared between presenters.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new DoctorDetailsPresenter(doctorsDetailsFragment, model, rxSchedulers, compositeDisposable);
    }

    @DoctorDetailsScope
    DoctorDetailsView provideView() {
        return new DoctorDetailsView(doctorsDetailsFragment);
    }
}
