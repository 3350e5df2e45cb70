/*
 * Carries a speciality item id, a page number and page size, and two sort settings as one object.
 * Gson maps each field to the capitalised JSON key named in its annotation, and the getters and
 * setters only read and write those fields.
 */
package com.rennevio.health.ui.fragments.doctors.apimodel;

import com.google.gson.annotations.SerializedName;

public class DoctorsRequest {
    @SerializedName("SpecialityItemId")
    private String SpecialityItemId;

    @SerializedName("PageNumber")
    private int PageNumber;

    @SerializedName("PageSize")
    private int PageSize;

    @SerializedName("SortBy")
    private String SortBy;

    @SerializedName("OrderBy")
    private int OrderBy;

    /**
     * Leaves both strings null and all three ints at 0 until the setters run; by default Gson
     * leaves null strings out of the JSON it writes.
     */
    public DoctorsRequest() {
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

    public String getSpecialityItemId() {
        return SpecialityItemId;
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

    public void setSpecialityItemId(String specialityItemId) {
        SpecialityItemId = specialityItemId;
    }

    /**
     * Sets every field at once in a fixed order; swapping the two int page arguments, or the two
     * ints at either end, still compiles.
     */
    public DoctorsRequest(String specialityItemId, int pageNumber, int pageSize, String sortBy, int orderBy) {

        SpecialityItemId = specialityItemId;
        PageNumber = pageNumber;
        PageSize = pageSize;
        SortBy = sortBy;
        OrderBy = orderBy;
    }
}
