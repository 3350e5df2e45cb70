/*
 * Request body with an appointment id and an amount. Gson writes the fields under the keys
 * AppointmentId and Amount, with the amount sent as a JSON number. The constructor fills both
 * fields, and the setters can change them before sending.
 */
package com.rennevio.health.ui.activities.payment.apimodel;

import com.google.gson.annotations.SerializedName;

public class TMPaymentRequest {

    @SerializedName("AppointmentId")
    private String AppointmentId;

    @SerializedName("Amount")
    private double Amount;

    public TMPaymentRequest(String appointmentId, double amount) {
        AppointmentId = appointmentId;
        Amount = amount;
    }

    public double getAmount () {
        return Amount;
    }

    public String getAppointmentId () {
        return AppointmentId;
    }

    public void setAmount (double amount) {
        Amount = amount;
    }

    public void setAppointmentId (String appointmentId) {
        AppointmentId = appointmentId;
    }
}
