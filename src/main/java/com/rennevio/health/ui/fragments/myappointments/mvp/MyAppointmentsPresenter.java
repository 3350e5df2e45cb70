/*
 * Runs the appointment list request for the view. The view stores the request settings with
 * onSetBundle, setCurrentPage and setPageSize, then calls onSubscribe, which builds a request from
 * them and subscribes to a chain made of a network check and an API call. Answers, or null on
 * failure, pass through onAppointmentListResponse to the static listener, which the view sets to
 * itself. The composite disposable holds the request in flight: onSubscribe clears it before each
 * new request, and onUnsubscribe disposes it for good.
 */
package com.rennevio.health.ui.fragments.myappointments.mvp;

import android.os.Bundle;
import android.util.Log;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.myappointments.MyAppointmentsFragment;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsRequest;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.ObservableSource;

import retrofit2.Response;

public class MyAppointmentsPresenter implements MyAppointmentsContact.Presenter {
    private static final String TAG = "MyAppointmentsPresenter";

    /**
     * Static, so every presenter instance shares it, including one built by getInstance;
     * setListener writes it and onUnsubscribe empties it.
     */
    private static MyAppointmentsListener myAppointmentsListener;

    private CompositeDisposable compositeDisposable;
    private MyAppointmentsModel myAppointmentsModel;
    private MyAppointmentsFragment myAppointmentsFragment;
    private RxSchedulers rxSchedulers;
    private Bundle bundle;

    /**
     * Page index and size, copied from the view before each onSubscribe; both stay 0 until the
     * view sets them.
     */
    private int currentPage;
    private int pageSize;

    private MyAppointmentsPresenter() {
    }

    public MyAppointmentsPresenter(MyAppointmentsFragment myAppointmentsFragment, MyAppointmentsModel myAppointmentsModel,
                                   RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.myAppointmentsFragment = myAppointmentsFragment;
        this.myAppointmentsModel = myAppointmentsModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
        // Hands this presenter to whatever listener the view class holds statically; getInstance
        // builds a bare view when none is set yet.
        MyAppointmentsView.getInstance().setListener(this);
    }

    public static MyAppointmentsListener getInstance() {
        if (myAppointmentsListener == null)
            myAppointmentsListener = new MyAppointmentsPresenter();

        return myAppointmentsListener;
    }

    private Disposable getAppointmentList(MyAppointmentsRequest myAppointmentsRequest) {
        // When the network check emits false, the filter drops it, so no call is made and no
        // answer reaches the listener; a thrown error is passed on as a null answer. The request
        // runs on the io scheduler and its result is delivered on the Android thread scheduler.
        return myAppointmentsModel.isNetworkAvailable()
                .doOnNext(networkAvailable -> {
                })
                .filter(networkAvailable -> networkAvailable)
                .flatMap(networkAvailable -> fetchAppointmentList(myAppointmentsRequest, networkAvailable))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(this::handleAppointmentResponse, throwable -> onAppointmentListResponse(null));
    }

    /**
     * Adapter for flatMap; the flag it gets is always true, since the filter lets only true
     * through.
     */
    private ObservableSource<Response<MyAppointmentsResponse>> fetchAppointmentList(MyAppointmentsRequest myAppointmentsRequest, Boolean isNetworkAvailable) throws Exception {
        return myAppointmentsModel.getAppointmentList(myAppointmentsRequest);
    }

    private void handleAppointmentResponse(Response<MyAppointmentsResponse> myAppointmentsResponse) throws Exception {
        // Failed responses and null bodies reach the listener as null, so the view still ends its
        // loading.
        if (myAppointmentsResponse.isSuccessful() && myAppointmentsResponse.body() != null) {
            onAppointmentListResponse(myAppointmentsResponse.body());
        } else {
            onAppointmentListResponse(null);
        }
    }

    @Override
    public void onAppointmentListResponse(MyAppointmentsResponse response) {
        // Forwards to the static listener, which is the view once the view's constructor has run.
        myAppointmentsListener.onAppointmentListResponse(response);
    }

    @Override
    public void onSetBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onSubscribe() {

        Log.d(TAG, "" + currentPage + "/" + pageSize);

        if (bundle != null) {
            // A request still under way for the tab or page left behind is dropped, so its late
            // answer does not land in the list shown now.
            compositeDisposable.clear();
            // Missing bundle keys fall back to Android's defaults: 0 for the int keys and null for
            // the status list and the sort string. For example, the first upcoming page is sent as
            // page 0, size 10, filter 3, statuses 1 to 4, its sort string and order 1.
            compositeDisposable.add(getAppointmentList(
                    new MyAppointmentsRequest(currentPage, pageSize,
                            bundle.getInt("KEY_APPOINTMENT_FILTER"),
                            bundle.getIntegerArrayList("KEY_STATUS"),
                            bundle.getString("KEY_SORT_BY"),
                            bundle.getInt("KEY_ORDER_BY"))));
        }
    }

    @Override
    public void onUnsubscribe() {
        // Unlike clear in onSubscribe, dispose leaves the container disposed, so any request added
        // later is cancelled at once; the listener shared by all presenters is emptied as well.
        compositeDisposable.dispose();
        myAppointmentsListener = null;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void setListener(MyAppointmentsListener myAppointmentsListener) {
        // Writes the static field, so the target changes for every presenter instance.
        MyAppointmentsPresenter.myAppointmentsListener = myAppointmentsListener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
