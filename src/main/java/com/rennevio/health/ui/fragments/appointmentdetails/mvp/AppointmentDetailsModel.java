/*
 * Wraps the network calls of the appointment details screen: a connectivity check plus five
 * appointment requests, each returning an Observable of a retrofit2 Response without subscribing,
 * so scheduling, filtering and result handling stay with the presenter. Because results are
 * wrapped in Response, HTTP error statuses arrive as values that the caller must test with
 * isSuccessful.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.mvp;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.retrofit.HealthImageApIInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.fragments.appointmentdetails.AppointmentDetailsFragment;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.AppointmentDetailsResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class AppointmentDetailsModel {

  /**
   * Held only to supply a context to the connectivity check.
   */
  private AppointmentDetailsFragment appointmentDetailsFragment;
  private HealthImageApIInterface healthImageApIInterface;
  private HealthApiInterface healthApiInterface;

  public AppointmentDetailsModel(AppointmentDetailsFragment appointmentDetailsFragment,
      HealthApiInterface healthApiInterface, HealthImageApIInterface healthImageApIInterface) {
    this.appointmentDetailsFragment = appointmentDetailsFragment;
    this.healthApiInterface = healthApiInterface;
    this.healthImageApIInterface = healthImageApIInterface;
  }

  /**
   * Uses the fragment's current context, which Android returns as null once the fragment is
   * detached, so the check belongs to the fragment's attached lifetime.
   */
  Observable<Boolean> isNetworkAvailable() {
    return NetworkUtils.isNetworkAvailableObservable(appointmentDetailsFragment.getContext());
  }

  Observable<Response<CancelResponse>> cancelAppointment(CancelRequest cancelRequest) {
    return healthApiInterface.cancelAppointment(cancelRequest);
  }

  Observable<Response<AppointmentDetailsResponse>> getAppointmentDetails(String appointmentID) {
    return healthApiInterface.getAppointmentDetails(appointmentID);
  }

  Observable<Response<UploadPreSignedResponse>> getUploadPreSignedUrl(
      UploadPreSignedRequest uploadPreSignedRequest) {
    return healthApiInterface.getUploadPreSignedUrl(uploadPreSignedRequest);
  }

  Observable<Response<PresAndReportResponse>> sendPrescriptions(
      PresAndReportRequest presAndReportRequest) {
    return healthApiInterface.sendPrescriptions(presAndReportRequest);
  }

  /**
   * Goes through the separate image API interface rather than the main one, handing it the
   * pre-signed URL and the raw request body; its result is an untyped ResponseBody.
   */
  Observable<Response<ResponseBody>> uploadImage(String preSignedUrl,
      RequestBody body) {
    return healthImageApIInterface.uploadImage(preSignedUrl, body);
  }
}
