/*
 * Runs the fetch for one appointment's prescriptions and reports and hands the result to a
 * listener. onSetBundle must run before onSubscribe, which reads the appointment id from that
 * bundle and adds the network-gated request chain to the composite disposable; onUnsubscribe
 * disposes it. Responses, including null for errors and unsuccessful replies, go through
 * onPresAndReportsResponse to the listener held in a static field shared by every presenter
 * instance. The public static dispatch methods let outside callback classes reach the private
 * fetch and response-handling steps, and they let checked exceptions escape unwrapped.
 */
package com.rennevio.health.ui.fragments.presandreports.mvp;

import android.os.Bundle;

import com.rennevio.ActivityListener;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.activities.payment.mvp.DoctorDetailsCallbacks;
import com.rennevio.health.ui.fragments.presandreports.AllPresAndReportsFragment;
import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsRequest;
import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import retrofit2.Response;

public class AllPresAndReportsPresenter implements AllPresAndReportsContact.Presenter {

    private static final String TAG = "ReportsPresenter";
    /**
     * This field is static, so whatever setListener stores on any instance, or getInstance
     * creates, is the listener every instance forwards to.
     */
    private static AllPresAndReportsListener allPresAndReportsListener;
    private AllPresAndReportsFragment allPresAndReportsFragment;
    private AllPresAndReportsModel allPresAndReportsModel;
    private RxSchedulers rxSchedulers;
    private CompositeDisposable compositeDisposable;
    private Bundle bundle;

    private AllPresAndReportsPresenter() {
    }

    /**
     * Returns the shared listener. It creates a presenter with the private constructor only when
     * none is held, and such a presenter has no model, schedulers or disposable. Once setListener
     * has stored another listener, this returns that listener instead.
     */
    public static AllPresAndReportsListener getInstance() {
        if (allPresAndReportsListener == null)
            allPresAndReportsListener = new AllPresAndReportsPresenter();
        return allPresAndReportsListener;
    }

    public AllPresAndReportsPresenter(AllPresAndReportsFragment allPresAndReportsFragment,
                                      AllPresAndReportsModel allPresAndReportsModel,
                                      RxSchedulers rxSchedulers,
                                      CompositeDisposable compositeDisposable) {
        this.allPresAndReportsFragment = allPresAndReportsFragment;
        this.allPresAndReportsModel = allPresAndReportsModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
        // Calls setListener(this) on whatever AllPresAndReportsView.getInstance returns. On a
        // fresh view side, that creates a bare view and stores this presenter in the view's static
        // field.
        AllPresAndReportsView.getInstance().setListener(this);
    }

    @Override
    public void onSetBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onSubscribe() {
        // With no bundle set, nothing is requested and no response is delivered. A missing
        // KEY_APPOINTMENT_ID entry gives the request a null id.
        if (bundle != null) {
            PresAndReportsRequest presAndReportsRequest = new PresAndReportsRequest(bundle.getString("KEY_APPOINTMENT_ID"));
            compositeDisposable.add(getPresAndReports(presAndReportsRequest));
        }
    }

    @Override
    public void onUnsubscribe() {
        // A disposed CompositeDisposable at once disposes anything added to it later, so an
        // onSubscribe after this starts no request that can complete.
        compositeDisposable.dispose();
    }

    @Override
    public void setListener(AllPresAndReportsListener allPresAndReportsListener) {
        // Despite the this qualifier, this writes the static field, so the change applies to every
        // presenter instance.
        this.allPresAndReportsListener = allPresAndReportsListener;
    }

    private Disposable getPresAndReports(PresAndReportsRequest presAndReportsRequest) {
        // Only a true network emission passes the filter and is mapped by DoctorDetailsCallbacks
        // into the request; a false one is dropped without making a request. The work is
        // subscribed on the io scheduler and delivered on the Android thread, and any error is
        // reported as a null response so the listener can still close its progress display.
        return allPresAndReportsModel
                .isNetworkAvailable()
                .doOnNext(isNetworkAvailable -> {
                })
                .filter(isOnline -> Boolean.TRUE.equals(isOnline))
                .flatMap(new DoctorDetailsCallbacks(this, presAndReportsRequest))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(new ActivityListener(this), throwable -> onPresAndReportsResponse(null));
    }

    private Observable fetchPresAndReportsFromModel(PresAndReportsRequest presAndReportsRequest, Boolean isNetworkAvailable) throws Exception {
        return allPresAndReportsModel.getPresAndReports(presAndReportsRequest);
    }

    private void handlePresAndReportsResponse(Response<PresAndReportsResponse> presAndReportsResponse) throws Exception {
        // Non-2xx responses and empty bodies reach the listener as null, so the view still closes
        // its dialog.
        if (presAndReportsResponse.isSuccessful() && presAndReportsResponse.body() != null) {
            onPresAndReportsResponse(presAndReportsResponse.body());
        } else {
            onPresAndReportsResponse(null);
        }
    }

    @Override
    public void onPresAndReportsResponse(PresAndReportsResponse presAndReportsResponse) {
        // Forwards to the static listener, which must already be set.
        allPresAndReportsListener.onPresAndReportsResponse(presAndReportsResponse);
    }

    // Entry point for the callback that maps the network check to the request.
    public static Observable dispatchFetchPresAndReports(AllPresAndReportsPresenter presenter,
                                                                    PresAndReportsRequest presAndReportsRequest,
                                                                    Boolean isNetworkAvailable) {
        // Any throwable, checked ones included, is rethrown unchanged, so callers whose functional
        // interface cannot declare Exception still see the original exception.
        try {
            return presenter.fetchPresAndReportsFromModel(presAndReportsRequest, isNetworkAvailable);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Entry point for the callback that receives the API response.
    public static void dispatchPresAndReportsResponse(AllPresAndReportsPresenter presenter, Response response) {
        try {
            presenter.handlePresAndReportsResponse(response);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at run time and never fails, and T is inferred as
        // RuntimeException at each call site, so checked exceptions pass without a throws clause.
        // The declared return type only lets callers write throw.
        throw (T) throwable;
    }
}
