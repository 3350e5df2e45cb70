/*
 * Gson request body for a page of specialities, serialized as PageNumber and PageSize.
 */
package com.rennevio.health.ui.fragments.home.apimodel;

import com.google.gson.annotations.SerializedName;

public class SpecialitiesRequest {
    @SerializedName("PageNumber")
    private int PageNumber;
    @SerializedName("PageSize")
    private int PageSize;

    /**
     * Both values are stored as given, with no range check, so zero or negative values are sent as
     * is.
     */
    public SpecialitiesRequest(int PageNumber, int PageSize) {
        this.PageNumber = PageNumber;
        this.PageSize = PageSize;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageNumber(int PageNumber) {
        this.PageNumber = PageNumber;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
