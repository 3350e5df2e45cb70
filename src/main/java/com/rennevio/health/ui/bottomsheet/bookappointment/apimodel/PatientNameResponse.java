/*
 * Gson target for the reply to a patient-name search, holding a status code, a total record count,
 * an error object and the list of matching patients. Each entry in Results is one patient; the
 * suggestion list shows it by name and passes it whole to its listener.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatientNameResponse {

    @SerializedName("Errors")
    private Errors Errors;

    /**
     * Stays null if the reply has no Results key, because Gson leaves absent fields untouched.
     */
    @SerializedName("Results")
    private List<Results> Results;

    @SerializedName("Status")
    private int Status;

    @SerializedName("TotalRecord")
    private int TotalRecord;

    public Errors getErrors() {
        return Errors;
    }

    public List<PatientNameResponse.Results> getResults() {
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

    public void setResults(List<PatientNameResponse.Results> Results) {
        this.Results = Results;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTotalRecord(int TotalRecord) {
        this.TotalRecord = TotalRecord;
    }


    /**
     * One patient match; all six fields are strings mapped from capitalised JSON keys.
     */
    public static class Results {

        /**
         * Age arrives as text, not a number, so callers must parse it themselves.
         */
        @SerializedName("Age")
        private String Age;

        @SerializedName("Email")
        private String Email;

        @SerializedName("Gender")
        private String Gender;

        @SerializedName("Name")
        private String Name;

        @SerializedName("PatientId")
        private String PatientId;

        @SerializedName("PhoneNumber")
        private String PhoneNumber;

        public String getAge() {
            return Age;
        }

        public String getEmail() {
            return Email;
        }

        public String getGender() {
            return Gender;
        }

        public String getName() {
            return Name;
        }

        public String getPatientId() {
            return PatientId;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPatientId(String PatientId) {
            this.PatientId = PatientId;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

    }


    /**
     * Declares no fields, so Gson reads the Errors object but keeps none of its contents.
     */
    public static class Errors {

    }
}
