/*
 * Loads one doctor's details and hands the result to the view through a static listener slot. The
 * view calls onSetBundle and then onSubscribe; onSubscribe reads the doctor id from the bundle,
 * checks connectivity, requests the details on the io scheduler and delivers the outcome on the
 * Android scheduler. A successful response with a body is forwarded as is; a failed response, a
 * null body or any error is forwarded as null. Requests accumulate in the CompositeDisposable
 * until onUnsubscribe clears them.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.mvp;

import android.os.Bundle;
import android.util.Log;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.doctorsdetails.DoctorsDetailsFragment;
import com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import retrofit2.Response;

public class DoctorDetailsPresenter implements DoctorDetailsContract.Presenter {

    /**
     * Static, so it is shared by every presenter instance and the last setListener call wins;
     * onDoctorDetailsResponse forwards to whatever it holds.
     */
    private static DoctorDetailsListener doctorDetailsListener;
    private CompositeDisposable compositeDisposable;
    private DoctorsDetailsFragment doctorsDetailsFragment;
    private DoctorDetailsModel doctorDetailsModel;
    private static final String TAG = "DoctorDetailsPresenter";
    private RxSchedulers rxSchedulers;
    private Bundle bundle;

    public DoctorDetailsPresenter(DoctorsDetailsFragment doctorsDetailsFragment, DoctorDetailsModel doctorDetailsModel, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.doctorsDetailsFragment = doctorsDetailsFragment;
        this.doctorDetailsModel = doctorDetailsModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
        // Puts this presenter into the view's static listener slot; getInstance creates a bare
        // view there first if the slot is empty.
        DoctorDetailsView.getInstance().setListener(this);
    }

    private Disposable getDoctorDetails(String doctorId) {
        return doctorDetailsModel.isNetworkAvailable()
                .doOnNext(isNetworkAvailable -> {
                })
                .filter(isNetworkAvailable -> isNetworkAvailable)
                .flatMap(isNetworkAvailable -> fetchDoctorDetails(this, doctorId, isNetworkAvailable))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> handleDoctorDetailsResponse(this, response), e -> {
                    // Errors from either the connectivity check or the request end here and are
                    // reported as null, so the view still closes its progress dialog.
                    Log.e(TAG, "Doctor details request failed", e);
                    onDoctorDetailsResponse(null);
                });
    }

    /**
     * A 2xx response with a non-null body reaches the listener; anything else reaches it as null,
     * so the view still closes its dialog.
     */
    private static void handleDoctorDetailsResponse(DoctorDetailsPresenter doctorDetailsPresenter, Response<DoctorDetailsResponse> doctorDetailsResponseResponse) throws Exception {
        if (doctorDetailsResponseResponse.isSuccessful() && doctorDetailsResponseResponse.body() != null) {
            doctorDetailsPresenter.onDoctorDetailsResponse(doctorDetailsResponseResponse.body());
        } else {
            doctorDetailsPresenter.onDoctorDetailsResponse(null);
        }
    }

    /**
     * Called only after the filter has passed, so a request is made only when the check emitted
     * true.
     */
    private static Observable<Response<DoctorDetailsResponse>> fetchDoctorDetails(DoctorDetailsPresenter doctorDetailsPresenter, String doctorId, Boolean isNetworkAvailable) throws Exception {
        return doctorDetailsPresenter.doctorDetailsModel.getDoctorDetails(doctorId);
    }

    /**
     * Lazily creates a bare presenter whose model, schedulers and disposables are null; the view
     * uses it only to reach setListener, which writes the static field.
     */
    public static DoctorDetailsListener getInstance() {
        if (doctorDetailsListener == null) {
            doctorDetailsListener = new DoctorDetailsPresenter();
        }
        return doctorDetailsListener;
    }

    @Override
    public void onDoctorDetailsResponse(DoctorDetailsResponse response) {
        // After the view's constructor runs, this slot holds that view, so responses land in its
        // onDoctorDetailsResponse.
        DoctorDetailsPresenter.doctorDetailsListener.onDoctorDetailsResponse(response);
    }

    @Override
    public void onSetBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onSubscribe() {
        // Does nothing until onSetBundle has supplied the fragment arguments.
        if (this.bundle != null) {
            // Each call, including each pull to refresh, adds another request; earlier ones keep
            // running until onUnsubscribe.
            this.compositeDisposable.add(getDoctorDetails(this.bundle.getString("KEY_DOCTOR_ID")));
        }
    }

    @Override
    public void onUnsubscribe() {
        // Disposes every request added so far while keeping the set usable for later onSubscribe
        // calls.
        compositeDisposable.clear();
    }

    @Override
    public void setListener(DoctorDetailsListener doctorDetailsListener) {
        DoctorDetailsPresenter.doctorDetailsListener = doctorDetailsListener;
    }

    private DoctorDetailsPresenter() {
    }


}
