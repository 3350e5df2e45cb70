/*
 * Gson-mapped reply holding a loosely typed Details value, an Errors object and an integer Status,
 * each read back through its getter.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.apimodel;

import com.google.gson.annotations.SerializedName;

public class PresAndReportResponse {


    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a map, list,
     * string or number, and callers must cast it.
     */
    @SerializedName("Details")
    private Object Details;

    @SerializedName("Errors")
    private Errors Errors;

    @SerializedName("Status")
    private int Status;


    public Object getDetails() {
        return Details;
    }

    public PresAndReportResponse.Errors getErrors() {
        return Errors;
    }

    public int getStatus() {
        return Status;
    }

    public void setDetails(Object details) {
        Details = details;
    }

    public void setErrors(PresAndReportResponse.Errors errors) {
        Errors = errors;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public static class Errors {

    }
}
