/*
 * Gson model of the specialities reply. It holds an Errors object, the Results list, a Status code
 * and TotalRecord. Each Results entry carries an icon path, item id, name and sequence;
 * DoctorTypesAdapter reads the icon path, id and name.
 */
package com.rennevio.health.ui.fragments.home.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialitiesResponse {

    @SerializedName("Errors")
    private Errors Errors;
    @SerializedName("Results")
    private List<Results> Results;
    @SerializedName("Status")
    private int Status;
    @SerializedName("TotalRecord")
    private int TotalRecord;

    public Errors getErrors() {
        return Errors;
    }

    public List<Results> getResults() {
        return Results;
    }

    public int getStatus() {
        return Status;
    }

    public int getTotalRecord() {
        return TotalRecord;
    }

    public void setErrors(Errors Errors) {
        this.Errors = Errors;
    }

    public void setResults(List<Results> Results) {
        this.Results = Results;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTotalRecord(int TotalRecord) {
        this.TotalRecord = TotalRecord;
    }



    /**
     * Declares no fields, so Gson reads any Errors object into an empty instance and drops its
     * contents.
     */
    public static class Errors {


    }

    public static class Results {
        @SerializedName("IconPath")
        private String IconPath;
        @SerializedName("ItemId")
        private String ItemId;
        @SerializedName("Name")
        private String Name;
        /**
         * Parsed but not applied by DoctorTypesAdapter, which shows rows in list order.
         */
        @SerializedName("Sequence")
        private int Sequence;

        public String getIconPath() {
            return IconPath;
        }

        public String getItemId() {
            return ItemId;
        }

        public String getName() {
            return Name;
        }

        public int getSequence() {
            return Sequence;
        }

        public void setIconPath(String IconPath) {
            this.IconPath = IconPath;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSequence(int Sequence) {
            this.Sequence = Sequence;
        }
    }
}
