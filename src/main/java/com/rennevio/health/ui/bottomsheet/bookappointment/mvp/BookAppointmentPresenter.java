/*
 * Loads patient-name suggestions for the booking sheet and passes them to the registered listener.
 * onSubscribe builds a request and starts a chain that checks connectivity, calls the API on the
 * io scheduler, and delivers successful bodies on the Android thread. The subscription is held in
 * the CompositeDisposable until onUnsubscribe. The listener is a static field, so every presenter
 * instance forwards to the same target, including the one made by getInstance.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.mvp;

import android.os.Bundle;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;
import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameRequest;
import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BookAppointmentPresenter implements BookAppointmentContract.Presenter {

	private static final String TAG = "BookAppointmentPresente";

	private static BookAppointmentListener bookAppointmentListener;

	private BookAppointmentBottomSheet bookAppointmentBottomSheet;
	private BookAppointmentModel bookAppointmentModel;
	private RxSchedulers rxSchedulers;
	private CompositeDisposable compositeDisposable;

	private Bundle bundle;

	/**
	 * Lazily creates a presenter through the private constructor. That instance has no model,
	 * schedulers or disposables, so only its listener methods can be used.
	 */
	public static BookAppointmentListener getInstance() {
		if (bookAppointmentListener == null) {

			bookAppointmentListener = new BookAppointmentPresenter();
		}
		return bookAppointmentListener;
	}

	@Override
	public void onSetBundle(Bundle bundle) {
		this.bundle = bundle;
	}

	private Disposable getPatientNames(PatientNameRequest patientNameRequest) {

		// When the network check emits false, filter drops it and no API call is made, so nothing
		// reaches the listener. Errors also end the chain without reaching the listener.
		return bookAppointmentModel.isNetworkAvailable()
				.doOnNext(value -> {
				})
				.filter(value -> value)
				.flatMap(value -> bookAppointmentModel.getPatientNames(patientNameRequest))
				.subscribeOn(rxSchedulers.io())
				.observeOn(rxSchedulers.androidThread())
				.subscribe(
						response -> {
							// Responses that are unsuccessful or have an empty body are dropped
							// without any callback.
							if (response.isSuccessful() && response.body() != null) {
								onPatientNamesResponse(response.body());
							}
						},
						throwable -> throwable.toString()
				);
	}

	@Override
	public void onPatientNamesResponse(PatientNameResponse patientNameResponse) {
		bookAppointmentListener.onPatientNamesResponse(patientNameResponse);
	}

	@Override
	public void setListener(BookAppointmentListener bookAppointmentListener) {
		BookAppointmentPresenter.bookAppointmentListener = bookAppointmentListener;
	}

	@Override
	public void onSubscribe() {
		// The request arguments are fixed here. The disposable is added to the composite so
		// onUnsubscribe can cancel an in-flight call.
		compositeDisposable.add(
				getPatientNames(
						new PatientNameRequest(
								"",
								0,
								5
						)
				)
		);
	}

	@Override
	public void onUnsubscribe() {
		// After dispose, a CompositeDisposable disposes anything added to it at once, so a later
		// onSubscribe on this instance is cancelled immediately.
		compositeDisposable.dispose();
	}

	public BookAppointmentPresenter(
			BookAppointmentBottomSheet bookAppointmentBottomSheet,
			BookAppointmentModel bookAppointmentModel,
			RxSchedulers rxSchedulers,
			CompositeDisposable compositeDisposable
	) {
		this.bookAppointmentBottomSheet = bookAppointmentBottomSheet;
		this.bookAppointmentModel = bookAppointmentModel;
		this.rxSchedulers = rxSchedulers;
		this.compositeDisposable = compositeDisposable;

		// Registers this presenter as the view's static listener. The view's constructor does the
		// reverse through getInstance, and each assignment replaces the previous one.
		BookAppointmentView.getInstance().setListener(this);
	}

	private BookAppointmentPresenter() {

	}
}
