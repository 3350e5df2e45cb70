/*
 * Runs the appointment details requests for the screen and routes each result back through a
 * listener held in a static field. Each request method builds an RxJava chain that first checks
 * connectivity, then calls the model, and adds the resulting Disposable to the shared
 * CompositeDisposable so onUnsubscribe can cancel every pending call. Loading starts in
 * onSubscribe from an appointment id stored by onSetBundle, so the bundle must be set first.
 * Upload steps are independent requests: the presenter does not chain the pre-signed URL, image
 * upload and send calls itself, and the caller drives their order from the callbacks.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.mvp;

import android.os.Bundle;

import com.rennevio.health.rx.RxSchedulers;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.AppointmentDetailsResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Each request chain is given rxSchedulers.io() and androidThread(). Successful, non-empty bodies
 * are forwarded to the static listener, and a failure as null.
 */
public class AppointmentDetailsPresenter implements AppointmentDetailsContact.Presenter {

  private static final String TAG = "AppointmentDetailsPrese";
  /**
   * Static, so every presenter instance, including the one getInstance creates, reads and writes
   * the same listener; all on… callbacks forward here, so setListener must run before any result
   * arrives.
   */
  private static AppointmentDetailsListener appointmentDetailsListener;
  private Bundle bundle;
  private AppointmentDetailsFragment appointmentDetailsFragment;
  private AppointmentDetailsModel appointmentDetailsModel;
  private RxSchedulers rxSchedulers;
  private CompositeDisposable compositeDisposable;

  private AppointmentDetailsPresenter() {}

  public AppointmentDetailsPresenter(AppointmentDetailsFragment appointmentDetailsFragment,
      AppointmentDetailsModel appointmentDetailsModel, RxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable) {
    this.appointmentDetailsFragment = appointmentDetailsFragment;
    this.appointmentDetailsModel = appointmentDetailsModel;
    this.rxSchedulers = rxSchedulers;
    this.compositeDisposable = compositeDisposable;
    // Registers this presenter with the instance that AppointmentDetailsView.getInstance returns,
    // through its setListener.
    AppointmentDetailsView.getInstance().setListener(this);
  }

  private Disposable cancelAppointment(CancelRequest cancelRequest) {
    // A successful response with a non-null body reaches onCancelResponse. Error statuses and
    // thrown errors reach it as null, so the view closes its dialog and reports the failure.
    return appointmentDetailsModel.isNetworkAvailable()
        .doOnNext(isAvailable -> {})
        .filter(isAvailable -> isAvailable)
        .flatMap(isAvailable -> appointmentDetailsModel.cancelAppointment(cancelRequest))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(client -> {
          if (client.isSuccessful() && client.body() != null) {
            onCancelResponse(client.body());
          } else {
            onCancelResponse(null);
          }
        }, throwable -> onCancelResponse(null));
  }

  private Disposable getAppointmentDetails(String appointmentID) {
    // When the connectivity check emits false, the filter drops it, no request is sent and no
    // callback fires at all, not even null, so the view receives nothing while offline.
    return appointmentDetailsModel.isNetworkAvailable()
        .doOnNext(isAvailable -> {})
        .filter(isAvailable -> isAvailable)
        .flatMap(isAvailable -> appointmentDetailsModel.getAppointmentDetails(appointmentID))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(client -> {
          // isSuccessful covers 2xx codes only: a 200 with a body passes the details on, while a
          // 404 or 500 takes the else branch and reports null.
          if (client.isSuccessful() && client.body() != null) {
            onAppointmentDetailsResponse(client.body());
          } else {
            onAppointmentDetailsResponse(null);
          }
        }, throwable -> onAppointmentDetailsResponse(null));
  }

  /**
   * Lazily creates a presenter through the private constructor, which leaves the model, schedulers
   * and disposable container null, and stores it in the same static slot that setListener
   * overwrites; the later of the two calls wins.
   */
  public static AppointmentDetailsListener getInstance() {
    if (appointmentDetailsListener == null) {
      appointmentDetailsListener = new AppointmentDetailsPresenter();
    }
    return appointmentDetailsListener;
  }

  private Disposable getUploadPreSignedUrl(
      UploadPreSignedRequest uploadPreSignedRequest) {
    return appointmentDetailsModel.isNetworkAvailable()
        .doOnNext(isAvailable -> {})
        .filter(isAvailable -> isAvailable)
        .flatMap(isAvailable -> appointmentDetailsModel.getUploadPreSignedUrl(uploadPreSignedRequest))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(client -> {
          if (client.isSuccessful() && client.body() != null) {
            onUploadPreSignedUrlResponse(client.body());
          } else {
            // A failed step of an upload ends it as a failed send does
            onPresAndReportsSentResponse(null);
          }
        }, throwable -> onPresAndReportsSentResponse(null));
  }

  @Override
  public void cancelRequest(CancelRequest cancelRequest) {
    // A null request is ignored without any callback; the other request methods pass their
    // argument on unchecked.
    if (cancelRequest != null) {
      compositeDisposable.add(cancelAppointment(cancelRequest));
    }
  }

  @Override
  public void onAppointmentDetailsResponse(
      AppointmentDetailsResponse appointmentDetailsResponse) {
    appointmentDetailsListener.onAppointmentDetailsResponse(appointmentDetailsResponse);
  }

  @Override
  public void onCancelResponse(CancelResponse cancelResponse) {
    appointmentDetailsListener.onCancelResponse(cancelResponse);
  }

  @Override
  public void onImageUploadedResponse(ResponseBody fileModelResponse) {
    appointmentDetailsListener.onImageUploadedResponse(fileModelResponse);
  }

  @Override
  public void onPresAndReportsSentResponse(PresAndReportResponse presAndReportResponse) {
    appointmentDetailsListener.onPresAndReportsSentResponse(presAndReportResponse);
  }

  @Override
  public void onSetBundle(Bundle bundle) {
    // Only stored; the appointment id is read from it when onSubscribe runs.
    this.bundle = bundle;
  }

  @Override
  public void onSubscribe() {
    // Without a bundle nothing loads and no callback fires; with a bundle lacking
    // KEY_APPOINTMENT_ID, getString yields null and that null id goes to the model.
    if (bundle != null) {
      compositeDisposable.add(
          getAppointmentDetails(bundle.getString("KEY_APPOINTMENT_ID")));
    }
  }

  @Override
  public void onUnsubscribe() {
    // dispose, unlike clear, leaves the container disposed, so any request added afterwards is
    // disposed at once and never delivers a result; this presenter cannot resume with the same
    // container.
    compositeDisposable.dispose();
  }

  @Override
  public void onUploadPreSignedUrlResponse(
      UploadPreSignedResponse uploadPreSignedResponse) {
    appointmentDetailsListener.onUploadPreSignedUrlResponse(uploadPreSignedResponse);
  }

  @Override
  public void sendPresAndReportsRequest(PresAndReportRequest presAndReportRequest) {
    compositeDisposable.add(sendPresAndReports(presAndReportRequest));
  }

  private Disposable sendPresAndReports(PresAndReportRequest presAndReportRequest) {
    return appointmentDetailsModel.isNetworkAvailable()
        .doOnNext(isAvailable -> {})
        .filter(isAvailable -> isAvailable)
        .flatMap(isAvailable -> appointmentDetailsModel.sendPrescriptions(presAndReportRequest))
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(client -> {
          if (client.isSuccessful() && client.body() != null) {
            onPresAndReportsSentResponse(client.body());
          } else {
            onPresAndReportsSentResponse(null);
          }
        }, throwable -> onPresAndReportsSentResponse(null));
  }

  @Override
  public void setListener(AppointmentDetailsListener appointmentDetailsListener) {
    // Writes the static field, so the new listener replaces the previous one for every presenter
    // instance.
    this.appointmentDetailsListener = appointmentDetailsListener;
  }

  private Disposable uploadImage(String preSignedUrl,
      RequestBody body) {
    return appointmentDetailsModel.isNetworkAvailable()
        .doOnNext(isAvailable -> {})
        .filter(isAvailable -> isAvailable)
        .flatMap(isAvailable ->
            appointmentDetailsModel.uploadImage(preSignedUrl, body)
        )
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.androidThread())
        .subscribe(client -> {
          if (client.isSuccessful() && client.body() != null) {
            onImageUploadedResponse(client.body());
          } else {
            // An image upload failure, including a 2xx reply with no body, is reported as a failed
            // send, so the view sees one failure callback for the whole upload flow.
            onPresAndReportsSentResponse(null);
          }
        }, throwable -> onPresAndReportsSentResponse(null));
  }

  @Override
  public void uploadImageRequest(String preSignedUrl, RequestBody body) {
    compositeDisposable.add(uploadImage(preSignedUrl, body));
  }

  @Override
  public void uploadPreSignedUrlRequest(UploadPreSignedRequest uploadPreSignedRequest) {
    compositeDisposable.add(getUploadPreSignedUrl(uploadPreSignedRequest));
  }
}
