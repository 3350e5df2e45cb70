/*
 * Fetches settings for the welcome screen and forwards each outcome to a listener kept in a static
 * field. onSubscribe starts a fetch whose disposable goes into the injected CompositeDisposable,
 * and onUnsubscribe cancels those fetches. A successful response passes its body on, while errors,
 * non-2xx responses and empty bodies pass null. The public constructor registers this presenter
 * with TMWelcomeView's static listener.
 */
package com.rennevio.health.ui.fragments.welcome.mvp;

import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.welcome.TMWelcomeFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableFilter;

import retrofit2.Response;

public class TMWelcomePresenter implements TMWelcomeContact.Presenter {

    private static final String TAG = "TMWelcomePresenter";
    /**
     * Static, so all instances, including the bare one made by getInstance, share one listener,
     * which setListener overwrites.
     */
    private static TMWelcomeListener tmWelcomeListener;
    private TMWelcomeFragment tmWelcomeFragment;
    private TMWelcomeModel tmWelcomeModel;
    private RxSchedulers rxSchedulers;
    private CompositeDisposable compositeDisposable;

    private TMWelcomePresenter() {
    }

    public static TMWelcomeListener getInstance() {
        if (null == tmWelcomeListener) {
            tmWelcomeListener = new TMWelcomePresenter();
        }

        return tmWelcomeListener;
    }

    /**
     * Checks connectivity, then fetches settings. Results arrive on the Android thread. A failed
     * request or response reaches the listener as null.
     */
    private Disposable getSettingsValues() {
        // The doOnNext step does nothing, and the filter below passes every value, true or false.
        // So each connectivity emission triggers one request.
        Observable<Boolean> networkAvailable = tmWelcomeModel.isNetworkAvailable()
                .doOnNext(isNetworkAvailable -> {

                });
        Observable<Response<SettingsResponse>> getSettingsValuesResponse = new ObservableFilter<>(networkAvailable, isNetworkAvailable -> true)
                .flatMap(isNetworkAvailable -> requestSettings(this, isNetworkAvailable))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread());

        // The observer doubles as the returned Disposable. Errors become a null result, and
        // completion is ignored.
        LambdaObserver<Response<SettingsResponse>> observer = new LambdaObserver<>(
                response -> handleSettingsResponse(this, response),
                e -> onSettingsResponse(null),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        getSettingsValuesResponse.subscribe(observer);
        return observer;
    }

    @Override
    public void onSettingsResponse(SettingsResponse settingsResponse) {
        tmWelcomeListener.onSettingsResponse(settingsResponse);
    }

    @Override
    public void onSubscribe() {
        // Each call adds another request, so repeated calls can overlap.
        compositeDisposable.add(getSettingsValues());
    }

    @Override
    public void onUnsubscribe() {
        // A disposed CompositeDisposable also disposes anything added to it later, so a fetch
        // started after this call never delivers.
        compositeDisposable.dispose();
    }

    @Override
    public void setListener(TMWelcomeListener tmWelcomeListener) {
        this.tmWelcomeListener = tmWelcomeListener;
    }

    public TMWelcomePresenter(TMWelcomeFragment tmWelcomeFragment,
                              TMWelcomeModel tmWelcomeModel,
                              RxSchedulers rxSchedulers,
                              CompositeDisposable compositeDisposable) {
        this.tmWelcomeFragment = tmWelcomeFragment;
        this.tmWelcomeModel = tmWelcomeModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
        TMWelcomeView.getInstance().setListener(this);
    }

    /**
     * The connectivity flag is ignored, and any value requests settings.
     */
    public static ObservableSource<Response<SettingsResponse>> requestSettings(TMWelcomePresenter presenter, Boolean isNetworkAvailable) {
        return presenter.tmWelcomeModel.getSettingsValues();
    }

    /**
     * The body is cast because the parameter uses the raw Response type.
     */
    public static void handleSettingsResponse(TMWelcomePresenter presenter, Response response) {
        // Non-2xx responses and empty bodies pass null on, so the view still closes its dialog.
        if (response.isSuccessful() && response.body() != null) {
            presenter.onSettingsResponse((SettingsResponse) response.body());
        } else {
            presenter.onSettingsResponse(null);
        }
    }
}
