/*
 * Gson model for a reply from a call endpoint. Details is a plain Object, so Gson fills it with
 * generic maps, lists or primitives matching the JSON. Errors maps to an empty nested class, so
 * none of its fields are kept.
 */
package com.rennevio.health.ui.activities.callscreen.apimodel;

import com.google.gson.annotations.SerializedName;

public class CallResponse {
    @SerializedName("Details")
    private Object Details;
    @SerializedName("Errors")
    private Errors Errors;
    /**
     * A primitive int, so a reply without Status reads as 0.
     */
    @SerializedName("Status")
    private int Status;

    public Object getDetails() {
        return Details;
    }

    public Errors getErrors() {
        return Errors;
    }

    public int getStatus() {
        return Status;
    }

    public void setDetails(Object details) {
        Details = details;
    }

    public void setErrors(Errors errors) {
        Errors = errors;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public static class Errors {
    }
}
