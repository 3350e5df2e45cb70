/*
 * Runs start-call and end-call requests as RxJava chains. Each chain reads network availability
 * from the model, passes every emission through an empty hook and a filter, switches to the
 * model's API request, and delivers the Retrofit response on the Android thread. Each observer is
 * kept in the shared CompositeDisposable so onUnsubscribe can cancel requests still in flight. The
 * two flows match step for step apart from the model call and log message.
 */
package com.rennevio.health.ui.activities.callscreen.mvp;

import android.util.Log;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.activities.callscreen.apimodel.CallRequest;
import com.rennevio.health.ui.activities.callscreen.apimodel.CallResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import retrofit2.Response;

public class CallScreenPresenter implements CallScreenContact.Presenter {

    private static final String TAG = "CallScreenPresenter";
    @SuppressWarnings("CanBeFinal")
    CallScreenModel model;

    @SuppressWarnings("CanBeFinal")
    RxSchedulers rxSchedulers;

    @SuppressWarnings("CanBeFinal")
    CompositeDisposable compositeDisposable;

    public CallScreenPresenter(CallScreenModel model, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.model = model;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onSubscribe() {

    }

    /**
     * Disposing the composite cancels every observer that startCall and endCall added. Any
     * observer added afterwards is disposed as soon as it is added, so calls made after this get
     * no callbacks.
     */
    @Override
    public void onUnsubscribe() {
        compositeDisposable.dispose();
    }

    /**
     * subscribeOn(io) subscribes the network check and the HTTP call off the main thread, and
     * observeOn(androidThread) runs the handlers on the main thread. flatMap starts one
     * model.startCall for each availability emission and merges their responses.
     */
    @Override
    public void startCall(CallRequest request) {
        Log.d(TAG, "startCall: ");
        // The network state is not checked; every emission passes on to the request
        Observable<Response<CallResponse>> observable = new ObservableFilter<>(model.isNetworkAvailable()
                .doOnNext(CallScreenPresenter::onStartCallNetworkResult),
                CallScreenPresenter::shouldStartCall)
                .flatMap(isNetworkAvailable -> startCallAfterNetworkCheck(request, isNetworkAvailable))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread());
        // onNext goes to onStartCallSuccess and onError to onStartCallError, while completion and
        // subscription callbacks do nothing. Because the result is wrapped in Retrofit's Response,
        // an HTTP error status reaches the success handler, and only failures such as a lost
        // connection reach the error handler.
        LambdaObserver<Response<CallResponse>> observer = new LambdaObserver<>(
                CallScreenPresenter::onStartCallSuccess,
                CallScreenPresenter::onStartCallError,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        observable.subscribe(observer);
        // The observer is added after subscribe so onUnsubscribe can dispose it.
        compositeDisposable.add(observer);
    }

    private static void onStartCallNetworkResult(Boolean isNetworkAvailable) {

    }

    private static boolean shouldStartCall(Boolean isNetworkAvailable) {
        return true;
    }

    /**
     * The availability flag is ignored, and the model observable is returned for flatMap to
     * subscribe.
     */
    private ObservableSource<Response<CallResponse>> startCallAfterNetworkCheck(CallRequest request, Boolean isNetworkAvailable) {
        return model.startCall(request);
    }

    private static void onStartCallSuccess(Response<CallResponse> callResponse) {
        Log.d(TAG, "startCall: ");
    }

    private static void onStartCallError(Throwable e) {
        Log.e(TAG, "startCall: ", e);
    }

    /**
     * Mirrors startCall with model.endCall and the end-call handlers, so the same threading,
     * filtering and disposal rules apply.
     */
    @Override
    public void endCall(CallRequest request) {
        // The network state is not checked; every emission passes on to the request
        Observable<Response<CallResponse>> observable = new ObservableFilter<>(model.isNetworkAvailable()
                .doOnNext(CallScreenPresenter::onEndCallNetworkResult),
                CallScreenPresenter::shouldEndCall)
                .flatMap(isNetworkAvailable -> endCallAfterNetworkCheck(request, isNetworkAvailable))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread());
        LambdaObserver<Response<CallResponse>> observer = new LambdaObserver<>(
                CallScreenPresenter::onEndCallSuccess,
                CallScreenPresenter::onEndCallError,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        observable.subscribe(observer);
        compositeDisposable.add(observer);
    }

    private static void onEndCallNetworkResult(Boolean isNetworkAvailable) {

    }

    private static boolean shouldEndCall(Boolean isNetworkAvailable) {
        return true;
    }

    private ObservableSource<Response<CallResponse>> endCallAfterNetworkCheck(CallRequest request, Boolean isNetworkAvailable) {
        return model.endCall(request);
    }

    private static void onEndCallSuccess(Response<CallResponse> callResponse) {
        Log.d(TAG, "endCall: ");
    }

    private static void onEndCallError(Throwable e) {
        Log.e(TAG, "endCall: ", e);
    }
}
