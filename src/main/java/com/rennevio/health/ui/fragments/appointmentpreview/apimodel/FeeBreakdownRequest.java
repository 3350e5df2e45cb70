/*
 * Gson request body asking for a fee breakdown. It carries the doctor id and patient id under
 * DoctorId and PatientId, filled by the two-argument constructor or the setters, and any field
 * left unset stays null.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.apimodel;

import com.google.gson.annotations.SerializedName;

public class FeeBreakdownRequest {

    @SerializedName("DoctorId")
    private String DoctorId;

    @SerializedName("PatientId")
    private String PatientId;

    public FeeBreakdownRequest() {
    }

    public FeeBreakdownRequest(String doctorId, String patientId) {
        DoctorId = doctorId;
        PatientId = patientId;
    }

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String doctorId) {
        DoctorId = doctorId;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
    }
}
