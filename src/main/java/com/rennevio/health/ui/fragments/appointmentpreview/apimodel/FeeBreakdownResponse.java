/*
 * Gson model of a fee breakdown reply, made of Status, a Result and an empty Errors. Result holds
 * single amounts for fee, discount, commission, gateway and convenience fees, VAT, subtotal, total
 * and grand total, plus a DoctorInfo profile. DoctorInfo repeats fee, commission and discount as
 * lists of title and amount entries. No arithmetic happens here, and every amount is kept exactly
 * as sent. Some JSON keys are spelled differently from the Java names, so the annotation string,
 * not the field name, must match the reply.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeBreakdownResponse {

    /**
     * Declares no fields, so Gson keeps nothing from this key except whether it is null.
     */
    public static class Errors {

    }

    /**
     * No relation between subtotal, VAT, fees and totals is checked here; each is read
     * independently.
     */
    public static class Result {

        public static class DoctorInfo {

            /**
             * One titled commission entry in the doctor's profile.
             */
            public static class Commission {

                /**
                 * The JSON key is spelled "Amnount". If the annotation does not match the key
                 * exactly, Gson leaves the amount at 0.0 without error.
                 */
                @SerializedName("Amnount")
                private double Amnount;

                @SerializedName("Title")
                private String Title;

                public double getAmnount() {
                    return Amnount;
                }

                public void setAmnount(double amnount) {
                    Amnount = amnount;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String title) {
                    Title = title;
                }
            }

            /**
             * Same shape as Commission but a distinct type, so its lists cannot be mixed with the
             * other two without conversion.
             */
            public static class Discount {

                /**
                 * Same "Amnount" key as Commission; a mismatch silently yields 0.0.
                 */
                @SerializedName("Amnount")
                private double Amnount;

                @SerializedName("Title")
                private String Title;

                public double getAmnount() {
                    return Amnount;
                }

                public void setAmnount(double amnount) {
                    Amnount = amnount;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String title) {
                    Title = title;
                }
            }

            /**
             * Same shape as Commission and Discount, listed under the doctor's Fee key.
             */
            public static class Fee {

                /**
                 * Same "Amnount" key; a mismatch silently yields 0.0.
                 */
                @SerializedName("Amnount")
                private double Amnount;

                @SerializedName("Title")
                private String Title;

                public double getAmnount() {
                    return Amnount;
                }

                public void setAmnount(double amnount) {
                    Amnount = amnount;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String title) {
                    Title = title;
                }
            }

            @SerializedName("PhoneNumber")
            private String PhoneNumber;

            /**
             * A single String, not a list, even though the key is plural.
             */
            @SerializedName("Specialities")
            private String Specialities;

            @SerializedName("Hospital")
            private String Hospital;

            @SerializedName("Name")
            private String Name;

            /**
             * Null when the key is absent and empty when the reply sends an empty array; callers
             * that iterate must tell these apart.
             */
            @SerializedName("Commission")
            private List<Commission> Commission;

            @SerializedName("Designation")
            private String Designation;

            @SerializedName("Gender")
            private String Gender;

            /**
             * Declared int, so Gson fails the parse if the reply sends a fractional number here.
             */
            @SerializedName("AppointmentDuration")
            private int AppointmentDuration;

            @SerializedName("ImagePath")
            private String ImagePath;

            @SerializedName("Discount")
            private List<Discount> Discount;

            /**
             * An int, unlike Result's boolean IsOldPatient; the two are separate fields with no
             * link kept between them.
             */
            @SerializedName("OldPatientEligibility")
            private int OldPatientEligibility;

            @SerializedName("Email")
            private String Email;

            @SerializedName("HighestDegree")
            private String HighestDegree;

            @SerializedName("ImageFileId")
            private String ImageFileId;

            /**
             * A list of titled entries, while Result's Fee is a single double.
             */
            @SerializedName("Fee")
            private List<Fee> Fee;

            @SerializedName("ItemId")
            private String ItemId;

            public String getPhoneNumber() {
                return PhoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                PhoneNumber = phoneNumber;
            }

            public String getSpecialities() {
                return Specialities;
            }

            public void setSpecialities(String specialities) {
                Specialities = specialities;
            }

            public String getHospital() {
                return Hospital;
            }

            public void setHospital(String hospital) {
                Hospital = hospital;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public List<Commission> getCommission() {
                return Commission;
            }

            public void setCommission(List<Commission> commission) {
                Commission = commission;
            }

            public String getDesignation() {
                return Designation;
            }

            public void setDesignation(String designation) {
                Designation = designation;
            }

            public String getGender() {
                return Gender;
            }

            public void setGender(String gender) {
                Gender = gender;
            }

            public int getAppointmentDuration() {
                return AppointmentDuration;
            }

            public void setAppointmentDuration(int appointmentDuration) {
                AppointmentDuration = appointmentDuration;
            }

            public String getImagePath() {
                return ImagePath;
            }

            public void setImagePath(String imagePath) {
                ImagePath = imagePath;
            }

            public List<Discount> getDiscount() {
                return Discount;
            }

            public void setDiscount(List<Discount> discount) {
                Discount = discount;
            }

            public int getOldPatientEligibility() {
                return OldPatientEligibility;
            }

            public void setOldPatientEligibility(int oldPatientEligibility) {
                OldPatientEligibility = oldPatientEligibility;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String email) {
                Email = email;
            }

            public String getHighestDegree() {
                return HighestDegree;
            }

            public void setHighestDegree(String highestDegree) {
                HighestDegree = highestDegree;
            }

            public String getImageFileId() {
                return ImageFileId;
            }

            public void setImageFileId(String imageFileId) {
                ImageFileId = imageFileId;
            }

            public List<Fee> getFee() {
                return Fee;
            }

            public void setFee(List<Fee> fee) {
                Fee = fee;
            }

            public String getItemId() {
                return ItemId;
            }

            public void setItemId(String itemId) {
                ItemId = itemId;
            }
        }

        /**
         * A single amount, not the DoctorInfo.Discount list type that shares its name.
         */
        @SerializedName("Discount")
        private double Discount;

        /**
         * An int read as sent; no unit is defined here.
         */
        @SerializedName("PaymentConfirmationValidityTime")
        private int PaymentConfirmationValidityTime;

        @SerializedName("Total")
        private double Total;

        @SerializedName("Commission")
        private double Commission;

        @SerializedName("GatewayFee")
        private double GatewayFee;

        /**
         * Reached through two accessor pairs, isOldPatient/setOldPatient and
         * isIsOldPatient/setIsOldPatient, which read and write this same field. Gson maps the
         * field itself, so the accessor names do not affect the JSON.
         */
        @SerializedName("IsOldPatient")
        private boolean IsOldPatient;

        @SerializedName("Fee")
        private double Fee;

        @SerializedName("Duration")
        private int Duration;

        @SerializedName("DoctorInfo")
        private DoctorInfo DoctorInfo;

        @SerializedName("ConvenienceFee")
        private double ConvenienceFee;

        /**
         * The JSON key is "GrardTotal" while the Java name is GrandTotal. Renaming the field is
         * harmless, but changing the annotation string breaks the mapping and leaves 0.0.
         */
        @SerializedName("GrardTotal")
        private double GrandTotal;

        @SerializedName("VAT")
        private double VAT;

        @SerializedName("SubTotal")
        private double SubTotal;

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        public int getPaymentConfirmationValidityTime() {
            return PaymentConfirmationValidityTime;
        }

        public void setPaymentConfirmationValidityTime(int paymentConfirmationValidityTime) {
            PaymentConfirmationValidityTime = paymentConfirmationValidityTime;
        }

        public double getTotal() {
            return Total;
        }

        public void setTotal(double total) {
            Total = total;
        }

        public double getCommission() {
            return Commission;
        }

        public void setCommission(double commission) {
            Commission = commission;
        }

        public double getGatewayFee() {
            return GatewayFee;
        }

        public void setGatewayFee(double gatewayfee) {
            GatewayFee = gatewayfee;
        }

        public boolean isOldPatient() {
            return IsOldPatient;
        }

        public void setOldPatient(boolean oldPatient) {
            IsOldPatient = oldPatient;
        }

        public double getFee() {
            return Fee;
        }

        public void setFee(double fee) {
            Fee = fee;
        }

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int duration) {
            Duration = duration;
        }

        /**
         * The fully qualified name refers to the nested DoctorInfo class, the same type as the
         * field.
         */
        public com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownResponse.Result.DoctorInfo getDoctorInfo() {
            return DoctorInfo;
        }

        public void setDoctorInfo(com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownResponse.Result.DoctorInfo doctorInfo) {
            DoctorInfo = doctorInfo;
        }

        public double getConvenienceFee() {
            return ConvenienceFee;
        }

        public void setConvenienceFee(double convenienceFee) {
            ConvenienceFee = convenienceFee;
        }

        public double getGrandTotal() {
            return GrandTotal;
        }

        public void setGrandTotal(double grandTotal) {
            GrandTotal = grandTotal;
        }

        public double getVAT() {
            return VAT;
        }

        public void setVAT(double VAT) {
            this.VAT = VAT;
        }

        public double getSubTotal() {
            return SubTotal;
        }

        public void setSubTotal(double subTotal) {
            SubTotal = subTotal;
        }

        /**
         * Second accessor for IsOldPatient, equivalent to isOldPatient.
         */
        public boolean isIsOldPatient() {
            return IsOldPatient;
        }

        public void setIsOldPatient(boolean isOldPatient) {
            IsOldPatient = isOldPatient;
        }
    }

    @SerializedName("Status")
    private int Status;

    /**
     * Null when the reply has no Result key, so amounts and the doctor profile must be read only
     * after a null check.
     */
    @SerializedName("Result")
    private Result Result;

    @SerializedName("Errors")
    private Errors Errors;

    public com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownResponse.Errors getErrors() {
        return Errors;
    }

    public void setErrors(com.rennevio.health.ui.fragments.appointmentpreview.apimodel.FeeBreakdownResponse.Errors errors) {
        Errors = errors;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
