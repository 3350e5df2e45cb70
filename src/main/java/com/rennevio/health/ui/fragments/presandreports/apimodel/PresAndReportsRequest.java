/*
 * Request body carrying a single appointment id. Gson writes it under the JSON key AppointmentId
 * set by the annotation, whatever the Java field is called.
 */
package com.rennevio.health.ui.fragments.presandreports.apimodel;

import com.google.gson.annotations.SerializedName;

public class PresAndReportsRequest {

    @SerializedName("AppointmentId")
    private String AppointmentId;


    public PresAndReportsRequest(String appointmentId) {
        AppointmentId = appointmentId;
    }

    public String getAppointmentId() {
        return AppointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        AppointmentId = appointmentId;
    }
}
