/*
 * Gson model of the booking reply. It holds an integer Status, a Details object with the
 * appointment id and number, and an Errors object. Errors declares no fields, so none of its JSON
 * content is kept.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.apimodel;

import com.google.gson.annotations.SerializedName;

public class BookAppointmentResponse {

    /**
     * Gson creates an instance when the key holds an object but keeps none of its members, so only
     * whether it is null can be seen.
     */
    public static class Errors {

    }

    /**
     * Null when the reply has no Details key.
     */
    public static class Details {

        @SerializedName("AppointmentId")
        private String AppointmentId;
        @SerializedName("AppointmentNumber")
        private String AppointmentNumber;

        public String getAppointmentId() {
            return AppointmentId;
        }

        public void setAppointmentId(String appointmentId) {
            AppointmentId = appointmentId;
        }

        public String getAppointmentNumber() {
            return AppointmentNumber;
        }

        public void setAppointmentNumber(String appointmentNumber) {
            AppointmentNumber = appointmentNumber;
        }
    }

    /**
     * Left at 0 when the key is absent; no meaning of the values is defined here.
     */
    @SerializedName("Status")
    private int Status;

    @SerializedName("Details")
    private Details Details;

    @SerializedName("Errors")
    private Errors Errors;

    public Details getDetails() {
        return Details;
    }

    public void setDetails(Details details) {
        Details = details;
    }

    public Errors getErrors() {
        return Errors;
    }

    public void setErrors(Errors errors) {
        Errors = errors;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
