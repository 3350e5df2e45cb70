/*
 * Callback contract used in both directions between view and presenter: booking requests flow
 * toward the presenter, fee breakdown and booking results flow back, and setListener points an
 * implementation at its counterpart.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.mvp;

import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.BookAppointmentResponse;
import com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownResponse;

public interface AppointmentPreviewListener {
    void bookAppointmentRequest(AppointmentRequest appointmentRequest);

    /**
     * A null argument means the call failed or gave no usable body.
     */
    void onBookAppointmentResponse(BookAppointmentResponse bookAppointmentResponse);

    void onFeeBreakdownResponse(FeeBreakdownResponse feeBreakdownResponse);

    void setListener(AppointmentPreviewListener appointmentPreviewListener);
}
