/*
 * Request body that names the appointment whose call is being ended. Gson writes its single field
 * under the JSON key AppointmentId.
 */
package com.rennevio.health.ui.activities.callscreen.apimodel;

import com.google.gson.annotations.SerializedName;

public class CallRequest {
    @SerializedName("AppointmentId")
    private String AppointmentId;

    public CallRequest(String appointmentId) {
        AppointmentId = appointmentId;
    }

    public String getAppointmentId() {
        return AppointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        AppointmentId = appointmentId;
    }
}
