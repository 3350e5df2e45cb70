/*
 * Runs the network calls of the appointment preview screen and hands their results back to the
 * view. onSetBundle stores the doctor and patient ids, then onSubscribe starts the fee breakdown
 * fetch, and bookAppointmentRequest starts a booking. Each call is a network check flat-mapped
 * into the API call, run on the io scheduler and delivered on the Android thread. Results go
 * through a static listener that the view's constructor sets to itself. All subscriptions sit in
 * one composite that onUnsubscribe disposes.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.mvp;

import android.os.Bundle;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.BookAppointmentResponse;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownRequest;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.Observable;

import retrofit2.Response;

public class AppointmentPreviewPresenter implements AppointmentPreviewContact.Presenter {
    private static final String TAG = "AppointmentPreviewPresenter";
    /**
     * Shared by every instance: the view sets it to itself, results are delivered to it, and
     * onUnsubscribe clears it.
     */
    private static AppointmentPreviewListener appointmentPreviewListener;
    private AppointmentPreviewFragment appointmentPreviewFragment;
    private AppointmentPreviewModel appointmentPreviewModel;
    private RxSchedulers rxSchedulers;
    private CompositeDisposable compositeDisposable;
    /**
     * Holds the ids for the fee breakdown request; while it is null, onSubscribe fetches nothing.
     */
    private Bundle bundle;

    public AppointmentPreviewPresenter(AppointmentPreviewFragment appointmentPreviewFragment, AppointmentPreviewModel appointmentPreviewModel, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.appointmentPreviewFragment = appointmentPreviewFragment;
        this.appointmentPreviewModel = appointmentPreviewModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
        // Passes this presenter to setListener on whatever getInstance returns, creating a bare
        // view if nothing is held; the view constructor then sets both static listeners itself, so
        // the end state does not rest on this call.
        AppointmentPreviewView.getInstance().setListener(this);
    }

    /**
     * Has no model, schedulers or composite; getInstance uses it so setListener can be reached
     * before any real presenter exists.
     */
    private AppointmentPreviewPresenter() {
    }

    /**
     * Returns whatever the static field holds, which after the view constructor is the view rather
     * than a presenter; a bare presenter is created only when it is null.
     */
    public static AppointmentPreviewListener getInstance() {
        if (appointmentPreviewListener == null)
            appointmentPreviewListener = new AppointmentPreviewPresenter();
        return appointmentPreviewListener;
    }

    /**
     * The request is sent even when the network check fails, because the filter passes every
     * value. A 2xx response with a body reaches the view. Errors and other responses reach it as
     * null, so it still closes its progress dialog.
     */
    private Disposable getFeeBreakdown(FeeBreakdownRequest feeBreakdownRequest) {
        // lets every network check result through
        Observable<Response<FeeBreakdownResponse>> observable = new io.reactivex.internal.operators.observable.ObservableFilter<>(
                appointmentPreviewModel.isNetworkAvailable().doOnNext(v -> {
                }), v -> true)
                .flatMap(v -> appointmentPreviewModel.getFeeBreakdown(feeBreakdownRequest))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread());
        // The observer is returned as the Disposable so the composite can cancel the request;
        // completion and subscription need no handling.
        LambdaObserver<Response<FeeBreakdownResponse>> observer = new LambdaObserver<>(response -> {
            if (response.isSuccessful() && response.body() != null)
                onFeeBreakdownResponse(response.body());
            else
                onFeeBreakdownResponse(null);
        }, throwable -> onFeeBreakdownResponse(null), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        return observer;
    }

    /**
     * Same chain as getFeeBreakdown but for booking: each network check value triggers the booking
     * call, and errors or non-2xx or empty responses reach the view as null so it still hides its
     * progress dialog.
     */
    private Disposable bookAppointment(AppointmentRequest appointmentRequest) {
        // lets every network check result through
        Observable<Response<BookAppointmentResponse>> observable = new io.reactivex.internal.operators.observable.ObservableFilter<>(
                appointmentPreviewModel.isNetworkAvailable().doOnNext(v -> {
                }), v -> true)
                .flatMap(v -> appointmentPreviewModel.bookAppointment(appointmentRequest))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread());
        LambdaObserver<Response<BookAppointmentResponse>> observer = new LambdaObserver<>(response -> {
            if (response.isSuccessful() && response.body() != null)
                onBookAppointmentResponse(response.body());
            else
                onBookAppointmentResponse(null);
        }, throwable -> onBookAppointmentResponse(null), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public void bookAppointmentRequest(AppointmentRequest appointmentRequest) {
        // A null request is dropped; the view calls this only with a non-null request, after
        // opening its progress dialog.
        if (appointmentRequest != null)
            compositeDisposable.add(bookAppointment(appointmentRequest));
    }

    @Override
    public void onBookAppointmentResponse(BookAppointmentResponse bookAppointmentResponse) {
        // Runs on the Android thread because of observeOn in the chain, so the view can update its
        // widgets directly.
        appointmentPreviewListener.onBookAppointmentResponse(bookAppointmentResponse);
    }

    @Override
    public void onFeeBreakdownResponse(FeeBreakdownResponse feeBreakdownResponse) {
        appointmentPreviewListener.onFeeBreakdownResponse(feeBreakdownResponse);
    }

    @Override
    public void onSetBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onSubscribe() {
        if (bundle != null) {
            // The request takes the doctor id first, then the patient id; a key missing from the
            // bundle gives a null id.
            FeeBreakdownRequest feeBreakdownRequest = new FeeBreakdownRequest(bundle.getString("KEY_DOCTOR_ID")
                    , bundle.getString("KEY_PATIENT_ID"));
            compositeDisposable.add(getFeeBreakdown(feeBreakdownRequest));
        }

    }

    @Override
    public void onUnsubscribe() {
        // After dispose the composite cancels in-flight calls and disposes anything added later,
        // so no new request can start.
        compositeDisposable.dispose();
        // Drops the reference to the view held in the shared static field.
        appointmentPreviewListener = null;
    }

    @Override
    public void setListener(AppointmentPreviewListener appointmentPreviewListener) {
        // Writes the shared static field, so calling this on any presenter instance changes the
        // result target for all of them.
        AppointmentPreviewPresenter.appointmentPreviewListener = appointmentPreviewListener;
    }

}
