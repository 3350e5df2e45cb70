/*
 * Gson model of the prescriptions-and-reports reply: a status code, an errors object, and a result
 * holding two lists of dated entries, each with its file paths. One list is read from the user key
 * and the other from the doctor key. Keys are mapped through the annotations, so renaming a Java
 * field does not change the JSON name.
 */
package com.rennevio.health.ui.fragments.presandreports.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PresAndReportsResponse {

    @SerializedName("Result")
    private Result Result;

    @SerializedName("Errors")
    private Errors Errors;

    /**
     * A primitive, so a reply without Status reads as 0 rather than null.
     */
    @SerializedName("Status")
    private int Status;

    public PresAndReportsResponse.Result getResult() {
        return Result;
    }

    public PresAndReportsResponse.Errors getErrors() {
        return Errors;
    }

    public int getStatus() {
        return Status;
    }

    public void setResult(PresAndReportsResponse.Result result) {
        Result = result;
    }

    public void setErrors(PresAndReportsResponse.Errors errors) {
        Errors = errors;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Either list is null when its key is absent from the reply, so callers must check before
     * iterating.
     */
    public static class Result {

        @SerializedName("UserPrescriptionAndReports")
        private List<PrescriptionAndReports> UserPrescriptionAndReports;

        @SerializedName("DoctorPrescriptionAndReports")
        private List<PrescriptionAndReports> DoctorPrescriptionAndReports;

        public List<PrescriptionAndReports> getUserPrescriptionAndReports() {
            return UserPrescriptionAndReports;
        }
        public List<PrescriptionAndReports> getDoctorPrescriptionAndReports() {
            return DoctorPrescriptionAndReports;
        }

        public void setUserPrescriptionAndReports(List<PrescriptionAndReports> userPrescriptionAndReports) {
            this.UserPrescriptionAndReports = userPrescriptionAndReports;
        }
        public void setDoctorPrescriptionAndReports(List<PrescriptionAndReports> doctorPrescriptionAndReports) {
            this.DoctorPrescriptionAndReports = doctorPrescriptionAndReports;
        }
        public static class PrescriptionAndReports {
            /**
             * May be null; the adapter treats a missing list as zero files.
             */
            @SerializedName("FilePaths")
            private List<String> FilePaths;

            /**
             * Kept as the raw string from the reply; nothing here parses or formats it.
             */
            @SerializedName("Date")
            private String Date;

            public List<String> getFilePaths() {
                return FilePaths;
            }

            public String getDate() {
                return Date;
            }

            public void setFilePaths(List<String> filePaths) {
                FilePaths = filePaths;
            }

            public void setDate(String date) {
                this.Date = date;
            }
        }
    }

    /**
     * Has no fields, so whatever the Errors object contains is dropped on parsing and only its
     * presence is kept.
     */
    public static class Errors {
    }
}
