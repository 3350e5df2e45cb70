/*
 * Turns a stored bundle and page values into a doctor list request and sends the result to a
 * static listener. Callers set the bundle with onSetBundle and the page with setCurrentPage and
 * setPageSize, then call onSubscribe, which builds a DoctorsRequest and adds its subscription to
 * the CompositeDisposable. getDoctors checks the network through the model and requests only when
 * online. It passes a successful body, or null, to onDoctorListResponse, which forwards it to the
 * listener.
 */
package com.rennevio.health.ui.fragments.doctors.mvp;

import android.os.Bundle;
import android.util.Log;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.doctors.DoctorsFragment;
import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsRequest;
import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.ObservableSource;

import retrofit2.Response;

public class DoctorsPresenter implements DoctorsContact.Presenter {
    private DoctorsModel doctorsModel;
    private RxSchedulers rxSchedulers;
    private static final String TAG = "DoctorsPresenter";
    private CompositeDisposable compositeDisposable;

    private DoctorsFragment doctorsFragment;
    /**
     * Static, so every presenter instance shares it; the DoctorsView constructor sets it to that
     * view, and results go there.
     */
    private static DoctorsListener doctorsListener;
    private int currentPage;
    private int pageSize;
    private Bundle bundle;

    public DoctorsPresenter(DoctorsFragment doctorsFragment, DoctorsModel doctorsModel, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.doctorsFragment = doctorsFragment;
        this.doctorsModel = doctorsModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
        // Sets DoctorsView's static listener to this presenter; DoctorsView.getInstance first
        // builds an empty view if none is stored.
        DoctorsView.getInstance().setListener(this);
    }

    private DoctorsPresenter() {
    }

    /**
     * An offline result is filtered out, so no request is made and no callback runs; any error,
     * including one from the network check, reaches the listener as null.
     */
    private Disposable getDoctors(DoctorsRequest request) {
        return doctorsModel.isNetworkAvailable()
                .doOnNext(isOnline -> {
                })
                .filter(isOnline -> isOnline)
                .flatMap(isOnline -> requestDoctorsObservable(request, isOnline))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> handleResponse(response), e -> onDoctorListResponse(null));
    }

    public static DoctorsListener getInstance() {
        // The presenter built here has no model, schedulers or disposables, but setListener on it
        // still writes the shared static field.
        if (doctorsListener == null)
            doctorsListener = new DoctorsPresenter();
        return doctorsListener;
    }

    private ObservableSource<Response<DoctorsResponse>> requestDoctorsObservable(DoctorsRequest request, Boolean isOnline) throws Exception {
        return doctorsModel.getDoctors(request);
    }

    /**
     * A successful response passes its body to the listener. Every other response, like a failed
     * request, passes null, so the view still ends its loading.
     */
    private void handleResponse(Response<DoctorsResponse> response) throws Exception {
        if (response.isSuccessful() && response.body() != null) {
            onDoctorListResponse(response.body());
        } else {
            onDoctorListResponse(null);
        }
    }

    @Override
    public void onDoctorListResponse(DoctorsResponse response) {
        doctorsListener.onDoctorListResponse(response);
    }

    @Override
    public void onSetBundle(Bundle bundle) {
        this.bundle = bundle;
    }


    @Override
    public void onSubscribe() {
        Log.d(TAG, "onSubscribe: " + currentPage + "/" + pageSize);
        // The request reads the bundle and the page values as they are now, so they must be set
        // before this call; with no bundle it only logs.
        if (bundle != null)
            compositeDisposable.add(getDoctors(new DoctorsRequest(bundle.getString("KEY_SPECIALITY_ID"), currentPage, pageSize,
                    bundle.getString("SELECTED_SORT_BY"), bundle.getInt("SELECTED_ORDER_BY"))));
        else
            Log.d(TAG, "Null");
    }

    @Override
    public void onUnsubscribe() {
        // A disposed CompositeDisposable disposes anything added later, so a later onSubscribe has
        // its request cancelled at once.
        compositeDisposable.dispose();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void setListener(DoctorsListener listener) {
        doctorsListener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
