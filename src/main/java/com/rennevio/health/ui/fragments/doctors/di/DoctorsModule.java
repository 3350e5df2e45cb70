/*
 * Builds the doctors screen's view, model and presenter, each around the one DoctorsFragment given
 * to the constructor. The model needs the API interface, and the presenter needs the schedulers
 * and that model, so the component and factory classes call these methods in that order.
 */
package com.rennevio.health.ui.fragments.doctors.di;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsModel;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsPresenter;
import com.rennevio.health.ui.fragments.doctors.mvp.DoctorsView;

import io.reactivex.disposables.CompositeDisposable;

public class DoctorsModule {

    /**
     * The fragment every object here is built around; only the constructor sets it.
     */
    DoctorsFragment doctorsFragment;

    public DoctorsModule(DoctorsFragment doctorsFragment) {
        this.doctorsFragment = doctorsFragment;
    }

    /**
     * Returns the stored fragment unchecked; its factory wrapper turns a null result into an
     * exception.
     */
    @DoctorsScope
    DoctorsFragment provideContext() {
        return doctorsFragment;
    }

    /**
     * Builds a new model on each call; reuse comes from the component's caching provider, not from
     * here.
     */
    @DoctorsScope
    DoctorsModel provideModel(HealthApiInterface healthApiInterface) {
        return new DoctorsModel(doctorsFragment, healthApiInterface);
    }

    @DoctorsScope
    DoctorsPresenter providePresenter(RxSchedulers schedulers, DoctorsModel doctorsModel) {
        // Each presenter gets a new CompositeDisposable. Because the component caches the presenter, this runs
        // once per component.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new DoctorsPresenter(doctorsFragment, doctorsModel, schedulers, compositeDisposable);
    }

    /**
     * Builds a new view on each call, sharing the fragment with the model and presenter.
     */
    @DoctorsScope
    DoctorsView provideView() {
        return new DoctorsView(doctorsFragment);
    }
}
