/*
 * Gson-mapped body pairing one appointment id with a list of file ids, under the JSON keys
 * "AppointmentId" and "FileIds".
 */
package com.rennevio.health.ui.fragments.appointmentdetails.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PresAndReportRequest {

    @SerializedName("AppointmentId")
    private String AppointmentId;

    @SerializedName("FileIds")
    private List<String> FileIds;

    /**
     * The list is stored by reference, so later changes to the caller's list show up in what gets
     * serialized.
     */
    public PresAndReportRequest(String appointmentId, List<String> fileId) {
        AppointmentId = appointmentId;
        FileIds = fileId;
    }

    public String getAppointmentId() {
        return AppointmentId;
    }

    public List<String> getFileIds() {
        return FileIds;
    }

    public void setAppointmentId(String appointmentId) {
        AppointmentId = appointmentId;
    }

    public void setFileIds(List<String> fileId) {
        FileIds = fileId;
    }
}
