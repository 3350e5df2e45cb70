/*
 * Thin data layer for the call screen. It holds an Android context and the API interface, passes
 * start and end call requests straight to the API, and exposes network availability as an
 * observable. It adds no threading or error handling, so callers subscribe and pick schedulers
 * themselves.
 */
package com.rennevio.health.ui.activities.callscreen.mvp;

import android.content.Context;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.activities.callscreen.apimodel.CallRequest;
import com.rennevio.health.ui.activities.callscreen.apimodel.CallResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class CallScreenModel {

    Context context;

    HealthApiInterface healthApiInterface;

    public CallScreenModel(Context context, HealthApiInterface healthApiInterface) {
        this.context = context;
        this.healthApiInterface = healthApiInterface;
    }


    Observable<Response<CallResponse>> startCall(CallRequest request) {
        return healthApiInterface.startCall(request);
    }

    Observable<Response<CallResponse>> endCall(CallRequest request) {
        return healthApiInterface.endCall(request);
    }

    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(context);
    }
}
