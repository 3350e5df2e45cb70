/*
 * Request body for a paged patient-name search: Gson writes the search text, page number and page
 * size under the capitalised keys named in the annotations.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.apimodel;

import com.google.gson.annotations.SerializedName;

public class PatientNameRequest {

    /**
     * The serialized names, not the field names, set the JSON keys, so renaming a field leaves the
     * wire format unchanged.
     */
    @SerializedName("Name")
    private String Name;

    @SerializedName("PageNumber")
    private int PageNumber;

    @SerializedName("PageSize")
    private int PageSize;

    public PatientNameRequest(String name, int pageNumber, int pageSize) {
        Name = name;
        PageNumber = pageNumber;
        PageSize = pageSize;
    }

    public String getName() {
        return Name;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
