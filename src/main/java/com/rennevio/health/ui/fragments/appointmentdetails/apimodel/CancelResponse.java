/*
 * Gson model of the cancel reply: a Status code, an Errors type with no fields that keeps no error
 * content, and an untyped Details value.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.apimodel;

import com.google.gson.annotations.SerializedName;

public class CancelResponse {
    /**
     * Typed Object, so Gson picks the Java type from the JSON: a map for an object, a list for an
     * array, and a Double for any number.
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

    public CancelResponse.Errors getErrors() {
        return Errors;
    }

    public int getStatus() {
        return Status;
    }

    public void setDetails(Object Details) {
        this.Details = Details;
    }

    public void setErrors(CancelResponse.Errors Errors) {
        this.Errors = Errors;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class Errors {
    }
}
