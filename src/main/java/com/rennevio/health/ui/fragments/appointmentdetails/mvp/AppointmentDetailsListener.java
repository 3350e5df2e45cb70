/*
 * Lists the requests and result callbacks shared by the appointment details view and presenter:
 * the request methods start a network call and each on… method receives its outcome. In the
 * presenter, a failed call reaches its callback as null, and any failure of the pre-signed URL or
 * image upload step arrives at onPresAndReportsSentResponse.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.mvp;

import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.AppointmentDetailsResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface AppointmentDetailsListener {

  void cancelRequest(CancelRequest cancelRequest);

  void onAppointmentDetailsResponse(AppointmentDetailsResponse appointmentDetailsResponse);

  void onCancelResponse(CancelResponse cancelResponse);

  void onImageUploadedResponse(ResponseBody fileModelResponse);

  void onPresAndReportsSentResponse(PresAndReportResponse presAndReportResponse);

  void onUploadPreSignedUrlResponse(UploadPreSignedResponse uploadPreSignedResponse);

  void sendPresAndReportsRequest(PresAndReportRequest presAndReportRequest);

  void setListener(AppointmentDetailsListener appointmentDetailsListener);

  /**
   * The presenter names the first argument preSignedUrl and passes it to the image API unchanged.
   */
  void uploadImageRequest(String path, RequestBody body);

  void uploadPreSignedUrlRequest(UploadPreSignedRequest uploadPreSignedRequest);
}
