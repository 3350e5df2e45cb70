/*
 * Gson request body that names an appointment by its id and gives a cancellation reason, built
 * either empty and filled through setters or with the two-argument constructor.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.apimodel;

import com.google.gson.annotations.SerializedName;

public class CancelRequest {

    @SerializedName("AppointmentId")
    private String AppointmentId;

    @SerializedName("CancelationReason")
    private String CancelationReason;

    public CancelRequest() {
    }

    public String getAppointmentId() {
        return AppointmentId;
    }

    public String getCancelationReason() {
        return CancelationReason;
    }

    public void setAppointmentId(String AppointmentId) {
        this.AppointmentId = AppointmentId;
    }

    public void setCancelationReason(String CancelationReason) {
        this.CancelationReason = CancelationReason;
    }

    /**
     * Any field left null, as after the no-argument constructor, is left out of Gson output unless
     * null serialization is turned on.
     */
    public CancelRequest(String appointmentId, String cancelationReason) {
        AppointmentId = appointmentId;
        CancelationReason = cancelationReason;
    }
}
