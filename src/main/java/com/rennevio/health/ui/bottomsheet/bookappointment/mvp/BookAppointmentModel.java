/*
 * Provides the two data sources the presenter needs. One is the patient-name API call, returned as
 * an Observable of the raw Retrofit Response so the caller can check the status and body itself.
 * The other is a network-availability Observable built from the sheet's context. Both methods are
 * package-private and apply no schedulers, so the caller chooses the threads.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.mvp;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.bottomsheet.bookappointment.BookAppointmentBottomSheet;
import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameRequest;
import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class BookAppointmentModel {

    private BookAppointmentBottomSheet bookAppointmentBottomSheet;
    private HealthApiInterface healthApiInterface;

    public BookAppointmentModel(
            BookAppointmentBottomSheet bookAppointmentBottomSheet,
            HealthApiInterface healthApiInterface
    ) {
        this.bookAppointmentBottomSheet = bookAppointmentBottomSheet;
        this.healthApiInterface = healthApiInterface;
    }

    /**
     * The call is built lazily, so no request is made until something subscribes.
     */
    Observable<Response<PatientNameResponse>> getPatientNames(PatientNameRequest patientNameRequest) {
        return healthApiInterface.getPatientNames(patientNameRequest);
    }

    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(bookAppointmentBottomSheet.getContext());
    }
}
