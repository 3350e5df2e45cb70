/*
 * Loads the transaction details for the payment screen, then either passes them on or cancels the
 * activity. onSetBundle must come before onSubscribe: the appointment id and payable amount come
 * from the stored bundle, and without a bundle no request is made. The request runs on the io
 * scheduler after the connectivity stream emits. The subscription is kept in a CompositeDisposable
 * that onUnsubscribe disposes. Successful responses go to a static listener, which TMPaymentView
 * sets to itself.
 */
package com.rennevio.health.ui.activities.payment.mvp;

import android.app.Activity;
import android.os.Bundle;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.activities.payment.TMPaymentActivity;
import com.rennevio.health.ui.activities.payment.apimodel.TMPaymentRequest;
import com.rennevio.health.ui.activities.payment.apimodel.TMPaymentResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import retrofit2.Response;

public class TMPaymentPresenter implements TMPaymentContact.Presenter
{
    private static final String TAG = "TMPaymentPresenter";
    /**
     * Static, so every presenter instance, including the injected one and the one getInstance
     * builds, shares one listener.
     */
    private static TMPaymentListener tmPaymentListener;
    private TMPaymentModel tmPaymentModel;
    private TMPaymentActivity tmPaymentActivity;
    private RxSchedulers rxSchedulers;
    private CompositeDisposable compositeDisposable;
    private Bundle bundle;

    public TMPaymentPresenter()
    {
    }

    public TMPaymentPresenter(TMPaymentActivity tmPaymentActivity, TMPaymentModel tmPaymentModel,
                              RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable)
    {
        this.tmPaymentActivity = tmPaymentActivity;
        this.tmPaymentModel = tmPaymentModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
        // Stores this presenter in TMPaymentView's static listener slot. If that slot is empty,
        // getInstance first builds a bare view, which setListener then replaces.
        TMPaymentView.getInstance().setListener(this);
    }

    /**
     * Returns whatever listener is stored. If none is stored, it creates a presenter with no
     * model, activity or disposable.
     */
    public static TMPaymentListener getInstance()
    {
        if(tmPaymentListener == null)
            tmPaymentListener = new TMPaymentPresenter();
        return tmPaymentListener;
    }

    @Override
    public void onSetBundle(Bundle bundle)
    {
        this.bundle = bundle;
    }

    @Override
    public void setListener(TMPaymentListener tmPaymentListener)
    {
        this.tmPaymentListener = tmPaymentListener;
    }

    @Override
    public void onSubscribe()
    {
        if(bundle != null)
        {
            // If the keys are missing, the id reads as null and the amount as 0.0, the
            // Bundle.getDouble default.
            compositeDisposable.add(getTransactionDetails(new TMPaymentRequest(bundle.getString("KEY_APPOINTMENT_ID"),bundle.getDouble("KEY_PAYABLE_AMOUNT"))));
        }
    }
    
    @Override
    public void onUnsubscribe()
    {
        // dispose, unlike clear, leaves the container disposed, so anything added later, such as a
        // repeat onSubscribe, is disposed at once.
        compositeDisposable.dispose();
    }
    
    @Override
    public void onTransactionDetailsResponse(TMPaymentResponse tmPaymentResponse)
    {
        // Forwards to the static listener, which is the view once the TMPaymentView constructor
        // has registered.
        tmPaymentListener.onTransactionDetailsResponse(tmPaymentResponse);
    }
    
    private Disposable getTransactionDetails(TMPaymentRequest tmPaymentRequest)
    {
        // Fetches the transaction details in the background and delivers them on the Android thread
        return tmPaymentModel
                .isNetworkAvailable()
                .doOnNext(isConnected -> {})
                .filter(isConnected -> true)
                .flatMap(isConnected -> requestTransactionDetails(tmPaymentRequest, isConnected))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> handleResponse(response),
                   throwable -> onTransactionDetailsFailed());
    }
    
    private Observable<Response<TMPaymentResponse>> requestTransactionDetails(TMPaymentRequest tmPaymentRequest, Boolean isNetworkAvailable) throws Exception
    {
        return tmPaymentModel.getTransactionDetails(tmPaymentRequest);
    }
    
    private void handleResponse(Response<TMPaymentResponse> response) throws Exception
    {
        // Success needs both a 2xx status and a non-null body; a 200 with an empty body counts as
        // a failure.
        if(response.isSuccessful() && response.body() != null)
        {
            onTransactionDetailsResponse(response.body());
        }
        else
        {
            onTransactionDetailsFailed();
        }
    }

    private void onTransactionDetailsFailed()
    {
        // Both a bad response and an error in the stream end here, finishing with RESULT_CANCELED
        // and no result data.
        tmPaymentActivity.setResult(Activity.RESULT_CANCELED);
        tmPaymentActivity.finish();
    }
}
