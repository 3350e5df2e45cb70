/*
 * Data layer for the payment screen. It forwards the transaction-details request to the Retrofit
 * API interface and exposes a network-availability stream tied to the activity. The presenter
 * subscribes to the connectivity stream first, then chains the request onto it.
 */
package com.rennevio.health.ui.activities.payment.mvp;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.activities.payment.TMPaymentActivity;
import com.rennevio.health.ui.activities.payment.apimodel.TMPaymentRequest;
import com.rennevio.health.ui.activities.payment.apimodel.TMPaymentResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class TMPaymentModel
{
    private HealthApiInterface healthApiInterface;
    /**
     * The activity passed to NetworkUtils for the connectivity check.
     */
    private TMPaymentActivity tmPaymentActivity;
    
    public TMPaymentModel(TMPaymentActivity tmPaymentActivity, HealthApiInterface healthApiInterface)
    {
        this.tmPaymentActivity = tmPaymentActivity;
        this.healthApiInterface = healthApiInterface;
    }

    /**
     * Returns the raw Retrofit Response, so the caller inspects both the HTTP status and the body.
     */
    Observable<Response<TMPaymentResponse>> getTransactionDetails(TMPaymentRequest
                                                                                    tmPaymentRequest)
    {
        return healthApiInterface.getTransactionDetails(tmPaymentRequest);
    }

    Observable<Boolean> isNetworkAvailable()
    {
        return NetworkUtils.isNetworkAvailableObservable(tmPaymentActivity);
    }
}
