/*
 * Gson model for the doctor-details response. It holds a top-level Errors, Result and integer
 * Status, and Result carries the doctor's profile text, the Commission, Discount and Fee price
 * lists, and the working hours. Every field is bound to a JSON key by @SerializedName, so Java
 * names can change freely but each annotation string must match the server key exactly. Accessors
 * are plain with no validation: an absent key leaves objects and lists null and numbers 0.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorDetailsResponse {


    /**
     * Errors has no fields, so any object under this key parses into an empty instance and its
     * content is dropped.
     */
    @SerializedName("Errors")
    private Errors Errors;
    @SerializedName("Result")
    private Result Result;
    /**
     * An absent key leaves 0; Gson fails with JsonSyntaxException if the value is not a number.
     */
    @SerializedName("Status")
    private int Status;


    public com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Errors getErrors() {
        return Errors;
    }

    public void setErrors(com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Errors Errors) {
        this.Errors = Errors;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class Errors {
    }

    /**
     * Lists here stay null, not empty, when their key is absent, so callers iterating them must
     * check first.
     */
    public static class Result {
        @SerializedName("Commission")
        private List<Commission> Commission;
        @SerializedName("Designation")
        private String Designation;
        @SerializedName("Discount")
        private List<Discount> Discount;
        @SerializedName("Email")
        private String Email;
        @SerializedName("Fee")
        private List<Fee> Fee;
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
        @SerializedName("PhoneNumber")
        private String PhoneNumber;

        /**
         * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        @SerializedName("AppointmentDuration")
        private int AppointmentDuration;


        /**
         * Same rule: a missing key and an explicit 0 look the same.
         */
        @SerializedName("OldPatientEligibility")
        private int OldPatientEligibility;

        @SerializedName("ShortSummary")
        private List<String> ShortSummary;
        @SerializedName("Specialities")
        private String Specialities;
        /**
         * Entries are rendered by WorkingHourAdapter, one row per element, in list order.
         */
        @SerializedName("WorkingHours")
        private List<WorkingHour> WorkingHours;

        public int getAppointmentDuration() {
            return AppointmentDuration;
        }

        public void setAppointmentDuration(int appointmentDuration) {
            AppointmentDuration = appointmentDuration;
        }

        public int getOldPatientEligibility() {
            return OldPatientEligibility;
        }

        public void setOldPatientEligibility(int oldPatientEligibility) {
            OldPatientEligibility = oldPatientEligibility;
        }

        /**
         * Getters return the stored list itself, so changes by a caller alter this object.
         */
        public List<com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Result.Commission> getCommission() {
            return Commission;
        }

        public void setCommission(List<com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Result.Commission> Commission) {
            this.Commission = Commission;
        }

        public String getDesignation() {
            return Designation;
        }

        public void setDesignation(String Designation) {
            this.Designation = Designation;
        }

        public List<com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Result.Discount> getDiscount() {
            return Discount;
        }

        public void setDiscount(List<com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Result.Discount> Discount) {
            this.Discount = Discount;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public List<com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Result.Fee> getFee() {
            return Fee;
        }

        public void setFee(List<com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Result.Fee> Fee) {
            this.Fee = Fee;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public String getHighestDegree() {
            return HighestDegree;
        }

        public void setHighestDegree(String HighestDegree) {
            this.HighestDegree = HighestDegree;
        }

        public String getHospital() {
            return Hospital;
        }

        public void setHospital(String Hospital) {
            this.Hospital = Hospital;
        }

        public String getImageFileId() {
            return ImageFileId;
        }

        public void setImageFileId(String ImageFileId) {
            this.ImageFileId = ImageFileId;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String ImagePath) {
            this.ImagePath = ImagePath;
        }

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public List<String> getShortSummary() {
            return ShortSummary;
        }

        public void setShortSummary(List<String> ShortSummary) {
            this.ShortSummary = ShortSummary;
        }

        public String getSpecialities() {
            return Specialities;
        }

        public void setSpecialities(String Specialities) {
            this.Specialities = Specialities;
        }

        public List<com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Result.WorkingHour> getWorkingHours() {
            return WorkingHours;
        }

        public void setWorkingHours(List<com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse.Result.WorkingHour> WorkingHours) {
            this.WorkingHours = WorkingHours;
        }

        /**
         * Commission, Discount and Fee have the same shape, an amount and a title; the amount key
         * must be "Amnount" exactly as written to parse.
         */
        public static class Commission {
            /**
             * Stored as a double, so summing entries can show binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            @SerializedName("Amnount")
            private double Amnount;
            @SerializedName("Title")
            private String Title;

            public double getAmnount() {
                return Amnount;
            }

            public void setAmnount(double Amnount) {
                this.Amnount = Amnount;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }

        /**
         * Same key layout as Commission; a missing amount reads as 0.0.
         */
        public static class Discount {
            @SerializedName("Amnount")
            private double Amnount;
            @SerializedName("Title")
            private String Title;

            public double getAmnount() {
                return Amnount;
            }

            public void setAmnount(double Amnount) {
                this.Amnount = Amnount;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }

        /**
         * Same key layout as Commission and Discount; several Fee entries may arrive, each with
         * its own title.
         */
        public static class Fee {
            @SerializedName("Amnount")
            private double Amnount;
            @SerializedName("Title")
            private String Title;

            public double getAmnount() {
                return Amnount;
            }

            public void setAmnount(double Amnount) {
                this.Amnount = Amnount;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }

        /**
         * The day is kept as the server's string and never parsed, so WorkingHourAdapter shows it
         * exactly as received.
         */
        public static class WorkingHour {
            @SerializedName("DayOfWeek")
            private String DayOfWeek;
            /**
             * Each string becomes one line in the adapter's row; a null list here makes that
             * adapter's loop throw.
             */
            @SerializedName("Hours")
            private List<String> Hours;

            public String getDayOfWeek() {
                return DayOfWeek;
            }

            public void setDayOfWeek(String DayOfWeek) {
                this.DayOfWeek = DayOfWeek;
            }

            public List<String> getHours() {
                return Hours;
            }

            public void setHours(List<String> Hours) {
                this.Hours = Hours;
            }
        }
    }
}
