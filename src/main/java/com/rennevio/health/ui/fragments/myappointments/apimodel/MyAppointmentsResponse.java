/*
 * Maps the JSON reply to a my-appointments list request onto nested objects that Gson fills by
 * reflection. The outer object holds the reply's Status, TotalRecord, an Errors object and a
 * Results list. Each Results entry describes one appointment with its dates, charges and flags,
 * plus a nested DoctorInfo and PatientInfo. Every field names its JSON key with @SerializedName,
 * so keys are matched exactly as written, and the classes do nothing beyond plain field access.
 * Keys missing from the reply leave numbers at 0, booleans at false and strings, lists and objects
 * at null, so callers must null-check before reaching into any nested object or list.
 */
package com.rennevio.health.ui.fragments.myappointments.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyAppointmentsResponse {

    /**
     * Declares no fields, so Gson reads past every key inside the JSON Errors object and keeps
     * none of its content. getErrors() can only show whether the object was present, since it
     * returns null when the key is missing or null.
     */
    public static class Errors {
    }
    @SerializedName("Errors")
    private Errors Errors;
    /**
     * Holds one entry per appointment in the reply. It is null rather than an empty list when the
     * key is absent, so a caller looping over it needs a null check first. Nothing here ties its
     * size to TotalRecord.
     */
    @SerializedName("Results")
    private List<Results> Results;
    /**
     * Reply-level code stored as the raw int, with no link to the Status field inside each Results
     * entry. A missing key gives 0.
     */
    @SerializedName("Status")
    private int Status;
    @SerializedName("TotalRecord")
    private int TotalRecord;

    public Errors getErrors() {
        return Errors;
    }

    /**
     * Returns the list Gson built, not a copy, so changes a caller makes to it alter this response
     * for every other holder of it.
     */
    public List<Results> getResults() {
        return Results;
    }

    public int getStatus() {
        return Status;
    }

    public int getTotalRecord() {
        return TotalRecord;
    }

    public void setErrors(Errors errors) {
        Errors = errors;
    }

    public void setResults(List<Results> results) {
        Results = results;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTotalRecord(int totalRecord) {
        TotalRecord = totalRecord;
    }

    /**
     * Describes one appointment. Dates and times arrive as plain Strings and are never parsed
     * here, so any format checking or conversion falls to whoever reads them. Money values are
     * doubles, so sums of them can carry binary rounding error; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public static class Results {
        @SerializedName("AppointmentDate")
        private String AppointmentDate;
        @SerializedName("AppointmentNumber")
        private String AppointmentNumber;
        /**
         * Kept as a double, unlike the int Duration, so a fractional JSON value such as 12.5 is
         * stored here unchanged.
         */
        @SerializedName("CallDuration")
        private double CallDuration;
        @SerializedName("CancelationReason")
        private String CancelationReason;
        @SerializedName("CancelationTime")
        private String CancelationTime;
        @SerializedName("CanceledBy")
        private String CanceledBy;
        /**
         * Holds a single per-appointment amount. It is separate from the Commission list of titled
         * entries in DoctorInfo; the two share a JSON key name but sit in different objects.
         */
        @SerializedName("Commission")
        private double Commission;
        @SerializedName("ConvenienceFee")
        private double ConvenienceFee;
        @SerializedName("CreatedDate")
        private String CreatedDate;
        @SerializedName("Discount")
        private double Discount;
        /**
         * Null when the reply omits DoctorInfo, and getDoctorInfo().getName() would then throw a
         * NullPointerException.
         */
        @SerializedName("DoctorInfo")
        private DoctorInfo DoctorInfo;
        /**
         * Held as an int, so Gson fails the whole parse with a JsonSyntaxException if this key
         * holds a fractional number such as 12.5. A value such as 30.0 reads fine as 30.
         */
        @SerializedName("Duration")
        private int Duration;
        @SerializedName("Fee")
        private double Fee;
        @SerializedName("GatewayFee")
        private double GatewayFee;
        @SerializedName("GrandTotal")
        private double GrandTotal;
        /**
         * Gson works on fields, not accessors, so the keys IsCancelled, IsFreeAppointment and
         * IsOldPatient match these fields whatever their getters are named (isIsCancelled,
         * isFreeAppointment, isOldPatient).
         */
        @SerializedName("IsCancelled")
        private boolean IsCancelled;
        @SerializedName("IsFreeAppointment")
        private boolean IsFreeAppointment;
        @SerializedName("IsOldPatient")
        private boolean IsOldPatient;
        @SerializedName("ItemId")
        private String ItemId;
        @SerializedName("LastTimeForPayment")
        private String LastTimeForPayment;
        @SerializedName("PatientInfo")
        private PatientInfo PatientInfo;
        @SerializedName("PaymentDate")
        private String PaymentDate;
        /**
         * Per-appointment code, read separately from the outer reply's Status.
         */
        @SerializedName("Status")
        private int Status;
        @SerializedName("SubTotal")
        private double SubTotal;
        @SerializedName("Symptoms")
        private String Symptoms;
        @SerializedName("Total")
        private double Total;
        @SerializedName("VAT")
        private double VAT;

        public String getAppointmentDate() {
            return AppointmentDate;
        }

        public String getAppointmentNumber() {
            return AppointmentNumber;
        }

        public double getCallDuration() {
            return CallDuration;
        }

        public String getCancelationReason() {
            return CancelationReason;
        }

        public String getCancelationTime() {
            return CancelationTime;
        }

        public String getCanceledBy() {
            return CanceledBy;
        }

        public double getCommission() {
            return Commission;
        }

        public double getConvenienceFee() {
            return ConvenienceFee;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public double getDiscount() {
            return Discount;
        }

        public DoctorInfo getDoctorInfo() {
            return DoctorInfo;
        }




        public int getDuration() {
            return Duration;
        }

        public double getFee() {
            return Fee;
        }

        public double getGatewayFee() {
            return GatewayFee;
        }

        public double getGrandTotal() {
            return GrandTotal;
        }

        public String getItemId() {
            return ItemId;
        }

        public String getLastTimeForPayment() {
            return LastTimeForPayment;
        }

        /**
         * Written with its full name, the return type is the same nested PatientInfo class
         * declared below, the type of the field it returns.
         */
        public com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse.Results.PatientInfo getPatientInfo() {
            return PatientInfo;
        }

        public String getPaymentDate() {
            return PaymentDate;
        }

        public int getStatus() {
            return Status;
        }

        public double getSubTotal() {
            return SubTotal;
        }

        public String getSymptoms() {
            return Symptoms;
        }

        public double getTotal() {
            return Total;
        }

        public double getVAT() {
            return VAT;
        }

        public boolean isFreeAppointment() {
            return IsFreeAppointment;
        }

        public boolean isIsCancelled() {
            return IsCancelled;
        }

        public boolean isOldPatient() {
            return IsOldPatient;
        }

        public void setAppointmentDate(String appointmentDate) {
            AppointmentDate = appointmentDate;
        }

        public void setAppointmentNumber(String appointmentNumber) {
            AppointmentNumber = appointmentNumber;
        }

        public void setCallDuration(double callDuration) {
            CallDuration = callDuration;
        }

        public void setCancelationReason(String cancelationReason) {
            CancelationReason = cancelationReason;
        }

        public void setCancelationTime(String cancelationTime) {
            CancelationTime = cancelationTime;
        }

        public void setCanceledBy(String canceledBy) {
            CanceledBy = canceledBy;
        }

        public void setCommission(double commission) {
            Commission = commission;
        }

        public void setConvenienceFee(double convenienceFee) {
            ConvenienceFee = convenienceFee;
        }

        public void setCreatedDate(String createdDate) {
            CreatedDate = createdDate;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        /**
         * Stores the given object itself, so later changes made through either reference are seen
         * through both.
         */
        public void setDoctorInfo(DoctorInfo doctorInfo) {
            DoctorInfo = doctorInfo;
        }




        public void setDuration(int duration) {
            Duration = duration;
        }

        public void setFee(double fee) {
            Fee = fee;
        }

        public void setFreeAppointment(boolean freeAppointment) {
            IsFreeAppointment = freeAppointment;
        }

        public void setGatewayFee(double gatewayFee) {
            GatewayFee = gatewayFee;
        }

        public void setGrandTotal(double grandTotal) {
            GrandTotal = grandTotal;
        }

        public void setIsCancelled(boolean isCancelled) {
            IsCancelled = isCancelled;
        }

        public void setItemId(String itemId) {
            ItemId = itemId;
        }

        public void setLastTimeForPayment(String lastTimeForPayment) {
            LastTimeForPayment = lastTimeForPayment;
        }

        public void setOldPatient(boolean oldPatient) {
            IsOldPatient = oldPatient;
        }

        public void setPatientInfo(com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse.Results.PatientInfo patientInfo) {
            PatientInfo = patientInfo;
        }

        public void setPaymentDate(String paymentDate) {
            PaymentDate = paymentDate;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setSubTotal(double subTotal) {
            SubTotal = subTotal;
        }

        public void setSymptoms(String symptoms) {
            Symptoms = symptoms;
        }

        public void setTotal(double total) {
            Total = total;
        }

        /**
         * The parameter has the same name as the field, so this. is needed. Without it the
         * assignment would write the parameter to itself and leave the field unchanged.
         */
        public void setVAT(double VAT) {
            this.VAT = VAT;
        }

        /**
         * Keeps every patient value, Age included, as a String. Gson reads a JSON number into a
         * String field as its text, so an age sent as 42 is stored as "42".
         */
        public static class PatientInfo {
            @SerializedName("Age")
            private String Age;
            @SerializedName("Email")
            private String Email;
            @SerializedName("Gender")
            private String Gender;
            @SerializedName("Name")
            private String Name;
            @SerializedName("PhoneNumber")
            private String PhoneNumber;

            public  String getAge() {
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

            public String getPhoneNumber() {
                return PhoneNumber;
            }

            public void setAge(  String age) {
                Age = age;
            }

            public void setEmail(String email) {
                Email = email;
            }

            public void setGender(String gender) {
                Gender = gender;
            }

            public void setName(String name) {
                Name = name;
            }

            public void setPhoneNumber(String phoneNumber) {
                PhoneNumber = phoneNumber;
            }
        }

        /**
         * Holds the doctor details attached to each appointment. Its Commission, Discount and Fee
         * are lists of titled amounts rather than the single doubles held on Results.
         */
        public static class DoctorInfo {
            @SerializedName("AppointmentDuration")
            private int AppointmentDuration;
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
            /**
             * Stored as the raw int sent in the reply. Nothing here links it to the IsOldPatient
             * flag on Results.
             */
            @SerializedName("OldPatientEligibility")
            private int OldPatientEligibility;
            @SerializedName("PhoneNumber")
            private String PhoneNumber;
            /**
             * Held as one String, so a JSON array under this key would make Gson fail the parse.
             */
            @SerializedName("Specialities")
            private String Specialities;

            public int getAppointmentDuration() {
                return AppointmentDuration;
            }

            /**
             * The full name picks the nested DoctorInfo.Commission class declared below, keeping
             * it apart from the double Commission on Results.
             */
            public List<com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse.Results.DoctorInfo.Commission> getCommission() {
                return Commission;
            }

            public String getDesignation() {
                return Designation;
            }

            public List<com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse.Results.DoctorInfo.Discount> getDiscount() {
                return Discount;
            }

            public String getEmail() {
                return Email;
            }

            public List<com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse.Results.DoctorInfo.Fee> getFee() {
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

            /**
             * Stores the caller's list itself, so later additions to that list show up through
             * getCommission().
             */
            public void setCommission( List<com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse.Results.DoctorInfo.Commission> commission) {
                Commission = commission;
            }

            public void setDesignation(String designation) {
                Designation = designation;
            }

            public void setDiscount( List<com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse.Results.DoctorInfo.Discount> discount) {
                Discount = discount;
            }

            public void setEmail(String email) {
                Email = email;
            }

            public void setFee( List<com.rennevio.health.ui.fragments.myappointments.apimodel.MyAppointmentsResponse.Results.DoctorInfo.Fee> fee) {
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
             * Pairs a title with an amount. Amnount is read only from the JSON key spelled exactly
             * Amnount, so a reply that uses any other spelling leaves it at 0.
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
             * Has the same Title and Amnount shape as Commission and Fee, but stays a separate
             * class, so an item of one kind can't be put into another's list.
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
             * Amnount is an int, so a fee such as 499.5 in the JSON makes Gson fail the parse,
             * while 499 or 499.0 is read as 499.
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

                /**
                 * Accepts whole units only, matching the int field that Gson fills from the
                 * Amnount key.
                 */
                public void setAmnount(int amnount) {
                    Amnount = amnount;
                }

                public void setTitle(String title) {
                    Title = title;
                }
            }
        }
    }
}
