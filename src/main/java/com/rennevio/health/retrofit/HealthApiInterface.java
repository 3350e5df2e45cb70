/*
 * Retrofit declaration of the health backend endpoints for doctors, specialities, appointments,
 * fees, patients, calls, payments, uploads and settings. Retrofit builds the implementation, and
 * every method returns a cold Observable, so no request is sent until subscription and each new
 * subscription sends the request again. Because the item type is Response<T>, non-2xx HTTP replies
 * arrive as a normal emission carrying the status code and error body, and only transport or
 * conversion failures reach onError. Paths are relative, so they resolve against the base URL the
 * Retrofit instance was built with.
 */
package com.rennevio.health.retrofit;

import com.rennevio.health.model.SettingsResponse;
import com.rennevio.health.ui.activities.callscreen.apimodel.CallRequest;
import com.rennevio.health.ui.activities.callscreen.apimodel.CallResponse;
import com.rennevio.health.ui.activities.payment.apimodel.TMPaymentRequest;
import com.rennevio.health.ui.activities.payment.apimodel.TMPaymentResponse;
import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameRequest;
import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.AppointmentDetailsResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.CancelResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.PresAndReportResponse;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedRequest;
import com.rennevio.health.ui.fragments.appointmentdetails.apimodel.UploadPreSignedResponse;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.BookAppointmentResponse;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownRequest;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownResponse;
import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsRequest;
import com.rennevio.health.ui.fragments.doctors.apimodel.DoctorsResponse;
import com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse;
import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesRequest;
import com.rennevio.health.ui.fragments.home.apimodel.SpecialitiesResponse;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsRequest;
import com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse;
import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsRequest;
import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HealthApiInterface {

    /***
     * To load doctor list
     */
    @POST("api/doctor/list")
    Observable<Response<DoctorsResponse>> getDoctorList(@Body DoctorsRequest doctorsRequest);

    /***
     * To load home specialities list
     */
    @POST("api/doctor/specialities")
    Observable<Response<SpecialitiesResponse>> getSpecialities(@Body SpecialitiesRequest specialitiesRequest);

    /***
     * To load doctor details
     */
    @GET("api/doctor/details/{id}")
    Observable<Response<DoctorDetailsResponse>> getDoctorDetails(@Path("id") String id);

    /***
     * To calculate estimated payable amount
     */
    @POST("api/appointment/CalculateFee")
    Observable<Response<FeeBreakdownResponse>> getFeeBreakdown(@Body FeeBreakdownRequest feeBreakdownRequest);

    /***
     * To fetch patient names
     */
    @POST("api/customer/getpatients")
    Observable<Response<PatientNameResponse>> getPatientNames(@Body PatientNameRequest patientNameRequest);

    /***
     * To book appointment
     */
    @POST("api/appointment/book")
    Observable<Response<BookAppointmentResponse>> bookAppointment(@Body AppointmentRequest appointmentRequest);

    /***
     * To load appointments
     */
    @POST("api/appointment/list")
    Observable<Response<MyAppointmentsResponse>> getAppointmentList(@Body MyAppointmentsRequest myAppointmentsRequest);

    /***
     * To load recent appointments
     */
    @POST("api/appointment/RecentList")
    Observable<Response<MyAppointmentsResponse>> getLatestAppointment(@Body MyAppointmentsRequest myAppointmentsRequest);

    /***
     * To load prescriptions and reports
     */
    @POST("api/appointment/prescriptions")
    Observable<Response<PresAndReportsResponse>> getPresAndReports(@Body PresAndReportsRequest presAndReportsRequest);

    /***
     * To load appointment details
     */
    @GET("api/appointment/details/{id}")
    Observable<Response<AppointmentDetailsResponse>> getAppointmentDetails(@Path("id") String appointmentId);

    /***
     * To start a call
     */
    @POST("api/appointment/callstarted")
    Observable<Response<CallResponse>> startCall(@Body CallRequest callRequest);

    /***
     * To end a call
     */
    @POST("api/appointment/callended")
    Observable<Response<CallResponse>> endCall(@Body CallRequest callRequest);

    /***
     * To cancel appointment
     */
    @POST("api/appointment/cancel")
    Observable<Response<CancelResponse>> cancelAppointment(@Body CancelRequest cancelRequest);

    /***
     * To get transaction details
     */
    @POST("api/CustomerPayment/transaction")
    Observable<Response<TMPaymentResponse>> getTransactionDetails(@Body TMPaymentRequest tmPaymentRequest);

    /***
     * To get upload pre-signed url
     */
    @POST("api/storage/getuploadpresignedurl")
    Observable<Response<UploadPreSignedResponse>> getUploadPreSignedUrl(@Body UploadPreSignedRequest uploadPreSignedRequest);

    /***
     * To send prescriptions
     */
    @POST("api/appointment/AddPrescription")
    Observable<Response<PresAndReportResponse>> sendPrescriptions(@Body PresAndReportRequest presAndReportRequest);

    /**
     * To get settings values
     */
    @GET("api/settings")
    Observable<Response<SettingsResponse>> getSettingsValues();
}
