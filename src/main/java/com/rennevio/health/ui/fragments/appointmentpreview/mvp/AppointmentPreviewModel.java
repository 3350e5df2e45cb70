/*
 * Supplies the presenter's data sources. The booking and fee breakdown calls are handed straight
 * to the API interface as observables of raw responses, and the network check is built from the
 * fragment's context. The methods only build observables; the presenter chains and subscribes to
 * them.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.mvp;

import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.rx.NetworkUtils;
import com.rennevio.health.ui.fragments.appointmentpreview.AppointmentPreviewFragment;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.BookAppointmentResponse;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownRequest;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class AppointmentPreviewModel {
    private AppointmentPreviewFragment appointmentPreviewFragment;
    private HealthApiInterface healthApiInterface;

    public AppointmentPreviewModel(AppointmentPreviewFragment appointmentPreviewFragment, HealthApiInterface healthApiInterface) {
        this.appointmentPreviewFragment = appointmentPreviewFragment;
        this.healthApiInterface = healthApiInterface;
    }

    Observable<Response<BookAppointmentResponse>> bookAppointment(AppointmentRequest appointmentRequest) {
        return healthApiInterface.bookAppointment(appointmentRequest);
    }

    Observable<Response<FeeBreakdownResponse>> getFeeBreakdown(FeeBreakdownRequest feeBreakdownRequest) {
        return healthApiInterface.getFeeBreakdown(feeBreakdownRequest);
    }

    /**
     * Reads the fragment's context at the moment the presenter assembles its chain, not at
     * construction.
     */
    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(appointmentPreviewFragment.getContext());
    }
}
