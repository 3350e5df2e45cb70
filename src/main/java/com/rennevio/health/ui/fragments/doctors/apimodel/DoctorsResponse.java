/*
 * Gson fills this object from a JSON reply that holds an errors object, a status code, a total
 * count and a list of doctor records, matching the capitalised keys in each annotation. Each
 * record can carry three lists of titled amounts, and each list uses its own nested class. Gson
 * sets the fields directly, so any key missing from the JSON leaves an int at 0 and a String or
 * List at null. Callers then read the values through the getters.
 */
package com.rennevio.health.ui.fragments.doctors.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorsResponse {
    /**
     * Errors declares no fields, so Gson keeps none of the keys inside this JSON object; a JSON
     * null leaves the field null.
     */
    @SerializedName("Errors")
    private Errors Errors;

    /**
     * Stays null, not empty, when the reply has no Results key, so callers must check before
     * iterating.
     */
    @SerializedName("Results")
    private List<Results> Results;

    @SerializedName("Status")
    private int Status;

    /**
     * Gson takes this straight from the reply; no code here compares it with the size of Results.
     */
    @SerializedName("TotalRecord")
    private int TotalRecord;

    public DoctorsResponse.Errors getErrors() {
        return Errors;
    }

    /**
     * Returns the stored list itself with no copy, so changes made through it show up in this
     * response.
     */
    public List<DoctorsResponse.Results> getResults() {
        return Results;
    }

    public int getStatus() {
        return Status;
    }

    public int getTotalRecord() {
        return TotalRecord;
    }

    public void setErrors(DoctorsResponse.Errors errors) {
        Errors = errors;
    }

    public void setResults(List<DoctorsResponse.Results> results) {
        Results = results;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTotalRecord(int totalRecord) {
        TotalRecord = totalRecord;
    }

    public static class Errors {
    }

    /**
     * Each record maps one JSON object in the Results array. Its scalar fields are plain strings
     * or ints, and its Commission, Discount and Fee lists use three separate nested classes with
     * the same two fields.
     */
    public static class Results {
        @SerializedName("AppointmentDuration")
        private int AppointmentDuration;

        /**
         * Like Discount and Fee, this list is null when its key is absent and empty when the JSON
         * array is empty.
         */
        @SerializedName("Commission")
        private List<DoctorsResponse.Results.Commission> Commission;

        @SerializedName("Designation")
        private String Designation;

        @SerializedName("Discount")
        private List<DoctorsResponse.Results.Discount> Discount;

        @SerializedName("Email")
        private String Email;

        @SerializedName("Fee")
        private List<DoctorsResponse.Results.Fee> Fee;

        @SerializedName("Gender")
        private String Gender;

        @SerializedName("HighestDegree")
        private String HighestDegree;

        @SerializedName("Hospital")
        private String Hospital;

        @SerializedName("ImageFileId")
        private String ImageFileId;

        @SerializedName("ImagePath")
        private String ImagePath;

        @SerializedName("ItemId")
        private String ItemId;

        @SerializedName("Name")
        private String Name;

        @SerializedName("OldPatientEligibility")
        private int OldPatientEligibility;

        @SerializedName("PhoneNumber")
        private String PhoneNumber;

        /**
         * Declared as a single String, so Gson expects a JSON string here; a JSON array under this
         * key makes parsing fail.
         */
        @SerializedName("Specialities")
        private String Specialities;

        public int getAppointmentDuration() {
            return AppointmentDuration;
        }

        public List<DoctorsResponse.Results.Commission> getCommission() {
            return Commission;
        }

        public String getDesignation() {
            return Designation;
        }

        public List<DoctorsResponse.Results.Discount> getDiscount() {
            return Discount;
        }

        public String getEmail() {
            return Email;
        }

        public List<DoctorsResponse.Results.Fee> getFee() {
            return Fee;
        }

        public String getGender() {
            return Gender;
        }

        public String getHighestDegree() {
            return HighestDegree;
        }

        public String getHospital() {
            return Hospital;
        }

        public String getImageFileId() {
            return ImageFileId;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public String getItemId() {
            return ItemId;
        }

        public String getName() {
            return Name;
        }

        public int getOldPatientEligibility() {
            return OldPatientEligibility;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public String getSpecialities() {
            return Specialities;
        }

        public void setAppointmentDuration(int appointmentDuration) {
            AppointmentDuration = appointmentDuration;
        }

        public void setCommission(List<DoctorsResponse.Results.Commission> commission) {
            Commission = commission;
        }

        public void setDesignation(String designation) {
            Designation = designation;
        }

        public void setDiscount(List<DoctorsResponse.Results.Discount> discount) {
            Discount = discount;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public void setFee(List<DoctorsResponse.Results.Fee> fee) {
            Fee = fee;
        }

        public void setGender(String gender) {
            Gender = gender;
        }

        public void setHighestDegree(String highestDegree) {
            HighestDegree = highestDegree;
        }

        public void setHospital(String hospital) {
            Hospital = hospital;
        }

        public void setImageFileId(String imageFileId) {
            ImageFileId = imageFileId;
        }

        public void setImagePath(String imagePath) {
            ImagePath = imagePath;
        }

        public void setItemId(String itemId) {
            ItemId = itemId;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setOldPatientEligibility(int oldPatientEligibility) {
            OldPatientEligibility = oldPatientEligibility;
        }

        public void setPhoneNumber(String phoneNumber) {
            PhoneNumber = phoneNumber;
        }

        public void setSpecialities(String specialities) {
            Specialities = specialities;
        }

        /**
         * Holds one titled integer amount. Because Amnount is an int, a JSON value such as 12.5
         * makes Gson's parsing fail, while a missing amount reads as 0.
         */
        public static class Commission {
            @SerializedName("Amnount")
            private int Amnount;

            @SerializedName("Title")
            private String Title;

            public int getAmnount() {
                return Amnount;
            }

            public String getTitle() {
                return Title;
            }

            public void setAmnount(int amnount) {
                Amnount = amnount;
            }

            public void setTitle(String title) {
                Title = title;
            }
        }

        /**
         * Same two fields as Commission but a separate type, so a Commission list can't be passed
         * where a Discount list is expected.
         */
        public static class Discount {
            @SerializedName("Amnount")
            private int Amnount;

            @SerializedName("Title")
            private String Title;

            public int getAmnount() {
                return Amnount;
            }

            public String getTitle() {
                return Title;
            }

            public void setAmnount(int amnount) {
                Amnount = amnount;
            }

            public void setTitle(String title) {
                Title = title;
            }
        }

        /**
         * Same shape as Commission and Discount; a missing Title is null and a missing Amnount is
         * 0.
         */
        public static class Fee {
            @SerializedName("Amnount")
            private int Amnount;

            @SerializedName("Title")
            private String Title;

            public int getAmnount() {
                return Amnount;
            }

            public String getTitle() {
                return Title;
            }

            public void setAmnount(int amnount) {
                Amnount = amnount;
            }

            public void setTitle(String title) {
                Title = title;
            }
        }
    }
}
