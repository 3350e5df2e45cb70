/*
 * Carries the page, filter, status and sort values of a my-appointments list request as an object
 * Gson turns into JSON, each field written under the key named in its @SerializedName. The
 * constructor sets all six fields at once, and the setters change one of them before the object is
 * serialized.
 */
package com.rennevio.health.ui.fragments.myappointments.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyAppointmentsRequest {
    @SerializedName("PageNumber")
    private int PageNumber;
    @SerializedName("PageSize")
    private int PageSize;
    @SerializedName("AppointmentFilter")
    private int AppointmentFilter;
    /**
     * The constructor and the setter store the caller's list itself, so edits made to that list
     * before serialization change what is sent. Under Gson's default settings a null list is left
     * out of the JSON.
     */
    @SerializedName("Status")
    private List<Integer> Status;
    @SerializedName("SortBy")
    private String SortBy;
    @SerializedName("OrderBy")
    private int OrderBy;

    public MyAppointmentsRequest(int pageNumber, int pageSize, int appointmentFilter, List<Integer> status, String sortBy, int orderBy) {
        PageNumber = pageNumber;
        PageSize = pageSize;
        AppointmentFilter = appointmentFilter;
        Status = status;
        SortBy = sortBy;
        OrderBy = orderBy;
    }

    public int getAppointmentFilter() {
        return AppointmentFilter;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public int getPageSize() {
        return PageSize;
    }

    public String getSortBy() {
        return SortBy;
    }

    public List<Integer> getStatus() {
        return Status;
    }

    public void setAppointmentFilter(int appointmentFilter) {
        AppointmentFilter = appointmentFilter;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setSortBy(String sortBy) {
        SortBy = sortBy;
    }

    public void setStatus(List<Integer> status) {
        Status = status;
    }
}
