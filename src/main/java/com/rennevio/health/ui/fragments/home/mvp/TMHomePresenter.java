/*
 * Loads the home screen's specialities, latest appointment and settings, and hands each successful
 * body to the TMHomeListener held in a static field shared by every instance. onSubscribe starts
 * three independent chains, each waiting on the model's network check, calling the API on the io
 * scheduler and handling results on the Android thread; onUnsubscribe disposes them together. Only
 * a failed specialities request closes the fragment's dialog; the other two drop failures
 * silently.
 */
package com.rennevio.health.ui.fragments.home.mvp;

import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.home.TMHomeFragment;
import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesRequest;
import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesResponse;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsRequest;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class TMHomePresenter implements TMHomeContact.Presenter {
    /**
     * Static, so one listener is shared by every presenter instance and by getInstance, and the
     * forwarding callbacks read it at call time.
     */
    private static TMHomeListener tmHomeListener;
    private RxSchedulers rxSchedulers;
    private TMHomeFragment tmHomeFragment;
    private TMHomeModel tmHomeModel;
    private CompositeDisposable compositeDisposable;
    private static final String TAG = "TMHomePresenter";

    private TMHomePresenter() {

    }

    /**
     * Creates a presenter through the private constructor only while the field is null; once
     * setListener has stored another listener, that object is returned instead.
     */
    public static TMHomeListener getInstance() {
        if (tmHomeListener == null) {
            tmHomeListener = new TMHomePresenter();
        }
        return tmHomeListener;
    }

    @Override
    public void onSubscribe() {
        // Each request is a separate chain in the shared composite, so they run independently and
        // may finish in any order.
        compositeDisposable.add(getSpecialities(new SpecialitiesRequest(0, 100)));
        // The Integer list is an anonymous ArrayList subclass whose initializer adds 1, 2 and 3 in
        // that order.
        compositeDisposable.add(getLatestAppointment(new MyAppointmentsRequest(0, 1, 0, new ArrayList<Integer>() {{
            add(1);
            add(2);
            add(3);
        }}, "AppointmentDate,CreatedDate", 1)));
        compositeDisposable.add(getSettingsValues());
    }

    @Override
    public void onGetLatestAppointmentResponse(MyAppointmentsResponse myAppointmentsResponse) {
        tmHomeListener.onGetLatestAppointmentResponse(myAppointmentsResponse);
    }

    @Override
    public void onGetSpecialitiesResponse(SpecialitiesResponse specialitiesResponse) {
        specialitiesResponse.toString();
        tmHomeListener.onGetSpecialitiesResponse(specialitiesResponse);
    }

    @Override
    public void onSettingsResponse(SettingsResponse settingsResponse) {
        tmHomeListener.onSettingsResponse(settingsResponse);
    }

    @Override
    public void setListener(TMHomeListener tmHomeListener) {
        // Although written through this, the field is static, so the new listener replaces the old
        // one for every instance and for getInstance.
        this.tmHomeListener = tmHomeListener;
    }

    @Override
    public void onUnsubscribe() {
        // Cancels any chain still in flight, so no handler touches the fragment afterwards; a
        // disposed CompositeDisposable disposes anything added later, so onSubscribe needs a new
        // composite after this.
        compositeDisposable.dispose();
    }

    public TMHomePresenter(TMHomeFragment tmHomeFragment, TMHomeModel tmHomeModel, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.tmHomeFragment = tmHomeFragment;
        this.tmHomeModel = tmHomeModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
        // Registration happens at construction, before onSubscribe starts any request.
        TMHomeView.getInstance().setListener(this);
    }

    private Disposable getSpecialities(SpecialitiesRequest specialitiesRequest) {
        // Every value from the network check, true or false, passes the filter and triggers one
        // API call through flatMap; observeOn puts both handlers on the Android thread, where the
        // dialog is closed.
        return tmHomeModel.isNetworkAvailable()
                .doOnNext(TMHomePresenter::acceptSpecialitiesTrigger)
                .filter(TMHomePresenter::testSpecialitiesTrigger)
                .flatMap(dummy -> tmHomeModel.getSpecialities(specialitiesRequest))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(this::handleSpecialitiesResponse, this::onSpecialitiesError);
    }

    private static void acceptSpecialitiesTrigger(Boolean dummy) {

    }

    /**
     * Returns true for every input, so the network result never skips the request.
     */
    private static boolean testSpecialitiesTrigger(Boolean isNetworkAvailable) {
        return true;
    }

    private void handleSpecialitiesResponse(Response<SpecialitiesResponse> response) {
        // Only a 2xx response with a non-null body reaches the listener; anything else closes
        // the dialog that the view opened for it.
        if (response.isSuccessful() && response.body() != null) {
            onGetSpecialitiesResponse(response.body());
        } else {
            tmHomeFragment.closeDialog();
        }
    }

    /**
     * Errors end this request by closing the dialog that the view opened for it.
     */
    private void onSpecialitiesError(Throwable throwable) {
        tmHomeFragment.closeDialog();
    }

    private Disposable getLatestAppointment(MyAppointmentsRequest myAppointmentsRequest) {
        // Same shape as getSpecialities, but the error handler has no visible effect: a failed
        // call closes no dialog and calls no listener.
        return tmHomeModel.isNetworkAvailable()
                .doOnNext(TMHomePresenter::acceptLatestAppointmentTrigger)
                .filter(TMHomePresenter::testLatestAppointmentTrigger)
                .flatMap(dummy -> tmHomeModel.getLatestAppointment(myAppointmentsRequest))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(this::handleLatestAppointmentResponse, TMHomePresenter::ignoreLatestAppointmentError);
    }

    private static void acceptLatestAppointmentTrigger(Boolean dummy) {

    }

    private static boolean testLatestAppointmentTrigger(Boolean isNetworkAvailable) {
        return true;
    }

    private void handleLatestAppointmentResponse(Response<MyAppointmentsResponse> myAppointmentsResponse) {
        // A non-2xx or empty response is dropped; unlike specialities, nothing is closed or
        // forwarded.
        if (myAppointmentsResponse.isSuccessful() && myAppointmentsResponse.body() != null) {
            onGetLatestAppointmentResponse(myAppointmentsResponse.body());
        }
    }

    private static void ignoreLatestAppointmentError(Throwable throwable) {
        throwable.toString();
    }

    private Disposable getSettingsValues() {
        return tmHomeModel.isNetworkAvailable()
                .doOnNext(TMHomePresenter::acceptSettingsTrigger)
                .filter(TMHomePresenter::testSettingsTrigger)
                .flatMap(dummy -> tmHomeModel.getSettingsValues())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(this::handleSettingsResponse, TMHomePresenter::ignoreSettingsError);
    }

    private static void acceptSettingsTrigger(Boolean dummy) {

    }

    private static boolean testSettingsTrigger(Boolean isNetworkAvailable) {
        return true;
    }

    private void handleSettingsResponse(Response<SettingsResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSettingsResponse(response.body());
        }
    }

    private static void ignoreSettingsError(Throwable throwable) {
        throwable.toString();
    }
}
