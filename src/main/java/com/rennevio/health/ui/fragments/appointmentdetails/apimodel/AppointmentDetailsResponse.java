/*
 * Gson model of the appointment details reply: a top-level Status code, an Errors object and a
 * Result that carries the appointment. Result holds date and time strings, money figures as
 * doubles, flags, two lists of file paths, and nested DoctorInfo and PatientInfo objects.
 * DoctorInfo in turn holds three lists of Title and Amnount pairs. Each class is a plain bean
 * whose getters and setters read and write one field each, and JSON keys come from
 * @SerializedName, not from the Java field names.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentDetailsResponse {

    /**
     * Errors has no fields, so Gson reads any JSON object under this key into an empty instance
     * and drops its contents; a missing key leaves it null, and a JSON array or string here fails
     * the whole parse.
     */
    @SerializedName("Errors")
    private Errors Errors;
    /**
     * Null when the key is absent or JSON null, so reading through getResult without a check
     * throws NullPointerException.
     */
    @SerializedName("Result")
    private Result Result;
    /**
     * A primitive int, so a missing Status reads as 0, the same as an explicit 0.
     */
    @SerializedName("Status")
    private int Status;

    public AppointmentDetailsResponse.Errors getErrors() {
        return Errors;
    }

    public AppointmentDetailsResponse.Result getResult() {
        return Result;
    }

    public int getStatus() {
        return Status;
    }

    public void setErrors(AppointmentDetailsResponse.Errors Errors) {
        this.Errors = Errors;
    }

    public void setResult(AppointmentDetailsResponse.Result Result) {
        this.Result = Result;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class Errors {
    }

    /**
     * Keys missing from the JSON keep Java defaults: null for strings, lists and nested objects, 0
     * for numbers and false for flags. An absent amount therefore looks the same as zero.
     */
    public static class Result {
        /**
         * Dates and times stay raw strings; this class does no parsing or time-zone handling, so
         * every reader deals with the format itself.
         */
        @SerializedName("AppointmentDate")
        private String AppointmentDate;
        @SerializedName("AppointmentNumber")
        private String AppointmentNumber;
        /**
         * CallDuration is a double but Duration below is an int; a fractional JSON value under
         * Duration makes Gson fail the whole parse.
         */
        @SerializedName("CallDuration")
        private double CallDuration;
        /**
         * CancelationReason, CancelationTime, CanceledBy and the IsCancelled flag are separate
         * fields, and nothing in this class keeps them consistent with each other.
         */
        @SerializedName("CancelationReason")
        private String CancelationReason;
        @SerializedName("CancelationTime")
        private String CancelationTime;
        @SerializedName("CanceledBy")
        private String CanceledBy;
        /**
         * Money values are doubles, so arithmetic on them carries binary rounding; for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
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
         * Nested object that stays null when the key is missing or JSON null.
         */
        @SerializedName("DoctorInfo")
        private AppointmentDetailsResponse.Result.DoctorInfo DoctorInfo;
        @SerializedName("Duration")
        private int Duration;
        @SerializedName("Fee")
        private double Fee;
        /**
         * FilePaths and UserPrescriptionAndReportFilePaths are separate lists; either is null
         * rather than empty when its key is missing. Their getters return the stored list itself,
         * so changes made through it change this object.
         */
        @SerializedName("FilePaths")
        private List<String> FilePaths;
        @SerializedName("GatewayFee")
        private double GatewayFee;
        @SerializedName("GrandTotal")
        private double GrandTotal;
        /**
         * IsCancelled, IsFreeAppointment and IsOldPatient are primitive booleans, so absent keys
         * read as false.
         */
        @SerializedName("IsCancelled")
        private boolean IsCancelled;
        @SerializedName("IsFreeAppointment")
        private boolean IsFreeAppointment;
        @SerializedName("IsOldPatient")
        private boolean IsOldPatient;
        /**
         * Result's own ItemId, a separate field from DoctorInfo's ItemId.
         */
        @SerializedName("ItemId")
        private String ItemId;
        @SerializedName("LastTimeForPayment")
        private String LastTimeForPayment;
        @SerializedName("PatientInfo")
        private AppointmentDetailsResponse.Result.PatientInfo PatientInfo;
        @SerializedName("PaymentDate")
        private String PaymentDate;
        @SerializedName("SpecialityId")
        private String SpecialityId;
        /**
         * Result's own Status, separate from the top-level Status of the reply.
         */
        @SerializedName("Status")
        private int Status;
        @SerializedName("SubTotal")
        private double SubTotal;
        @SerializedName("Symptoms")
        private String Symptoms;
        /**
         * SubTotal, Total and GrandTotal are each read as sent; this class never computes one from
         * the others or from Fee, Discount, VAT or the other charges.
         */
        @SerializedName("Total")
        private double Total;
        @SerializedName("UserPrescriptionAndReportFilePaths")
        private List<String> UserPrescriptionAndReportFilePaths;
        /**
         * Read as a double like the other charges; 0.0 when the key is missing.
         */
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

        public AppointmentDetailsResponse.Result.DoctorInfo getDoctorInfo() {
            return DoctorInfo;
        }

        public int getDuration() {
            return Duration;
        }

        public double getFee() {
            return Fee;
        }

        public List<String> getFilePaths() {
            return FilePaths;
        }

        public double getGatewayFee() {
            return GatewayFee;
        }

        public double getGrandTotal() {
            return GrandTotal;
        }

        public boolean isFreeAppointment() {
            return IsFreeAppointment;
        }

        /**
         * This getter is named isIsCancelled and keeps the field's Is prefix, unlike
         * isFreeAppointment and isOldPatient.
         */
        public boolean isIsCancelled() {
            return IsCancelled;
        }

        public boolean isOldPatient() {
            return IsOldPatient;
        }

        public String getItemId() {
            return ItemId;
        }

        public String getLastTimeForPayment() {
            return LastTimeForPayment;
        }

        public AppointmentDetailsResponse.Result.PatientInfo getPatientInfo() {
            return PatientInfo;
        }

        public String getPaymentDate() {
            return PaymentDate;
        }

        public String getSpecialityId() {
            return SpecialityId;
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

        public List<String> getUserPrescriptionAndReportFilePaths() {
            return UserPrescriptionAndReportFilePaths;
        }

        public double getVAT() {
            return VAT;
        }

        /**
         * Setters let the object be built or changed without JSON; none of them validate or
         * convert input.
         */
        public void setAppointmentDate(String AppointmentDate) {
            this.AppointmentDate = AppointmentDate;
        }

        public void setAppointmentNumber(String AppointmentNumber) {
            this.AppointmentNumber = AppointmentNumber;
        }

        public void setCallDuration(double CallDuration) {
            this.CallDuration = CallDuration;
        }

        public void setCancelationReason(String CancelationReason) {
            this.CancelationReason = CancelationReason;
        }

        public void setCancelationTime(String CancelationTime) {
            this.CancelationTime = CancelationTime;
        }

        public void setCanceledBy(String CanceledBy) {
            this.CanceledBy = CanceledBy;
        }

        public void setCommission(double Commission) {
            this.Commission = Commission;
        }

        public void setConvenienceFee(double ConvenienceFee) {
            this.ConvenienceFee = ConvenienceFee;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public void setDoctorInfo(AppointmentDetailsResponse.Result.DoctorInfo DoctorInfo) {
            this.DoctorInfo = DoctorInfo;
        }

        public void setDuration(int Duration) {
            this.Duration = Duration;
        }

        public void setFee(double Fee) {
            this.Fee = Fee;
        }

        public void setFilePaths(List<String> FilePaths) {
            this.FilePaths = FilePaths;
        }

        public void setGatewayFee(double GatewayFee) {
            this.GatewayFee = GatewayFee;
        }

        public void setGrandTotal(double GrandTotal) {
            this.GrandTotal = GrandTotal;
        }

        /**
         * The setter name drops the Is prefix but writes IsFreeAppointment; setOldPatient does the
         * same for IsOldPatient.
         */
        public void setFreeAppointment(boolean FreeAppointment) {
            IsFreeAppointment = FreeAppointment;
        }

        public void setIsCancelled(boolean IsCancelled) {
            this.IsCancelled = IsCancelled;
        }

        public void setOldPatient(boolean oldPatient) {
            IsOldPatient = oldPatient;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public void setLastTimeForPayment(String LastTimeForPayment) {
            this.LastTimeForPayment = LastTimeForPayment;
        }

        public void setPatientInfo(AppointmentDetailsResponse.Result.PatientInfo PatientInfo) {
            this.PatientInfo = PatientInfo;
        }

        public void setPaymentDate(String PaymentDate) {
            this.PaymentDate = PaymentDate;
        }

        public void setSpecialityId(String SpecialityId) {
            this.SpecialityId = SpecialityId;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setSubTotal(double SubTotal) {
            this.SubTotal = SubTotal;
        }

        public void setSymptoms(String Symptoms) {
            this.Symptoms = Symptoms;
        }

        public void setTotal(double Total) {
            this.Total = Total;
        }

        public void setUserPrescriptionAndReportFilePaths(List<String> UserPrescriptionAndReportFilePaths) {
            this.UserPrescriptionAndReportFilePaths = UserPrescriptionAndReportFilePaths;
        }

        public void setVAT(double VAT) {
            this.VAT = VAT;
        }

        /**
         * Here Commission, Discount and Fee are lists of titled amounts, unlike the single double
         * values of the same names on Result; this class does not link the two.
         */
        public static class DoctorInfo {
            /**
             * An int of the same kind as Result's Duration, and 0 when absent.
             */
            @SerializedName("AppointmentDuration")
            private int AppointmentDuration;
            @SerializedName("Commission")
            private List<AppointmentDetailsResponse.Result.DoctorInfo.Commission> Commission;
            @SerializedName("Designation")
            private String Designation;
            @SerializedName("Discount")
            private List<AppointmentDetailsResponse.Result.DoctorInfo.Discount> Discount;
            @SerializedName("Email")
            private String Email;
            @SerializedName("Fee")
            private List<AppointmentDetailsResponse.Result.DoctorInfo.Fee> Fee;
            @SerializedName("Gender")
            private String Gender;
            @SerializedName("HighestDegree")
            private String HighestDegree;
            @SerializedName("Hospital")
            private String Hospital;
            /**
             * ImageFileId and ImagePath are independent strings; this class does not derive one
             * from the other.
             */
            @SerializedName("ImageFileId")
            private String ImageFileId;
            @SerializedName("ImagePath")
            private String ImagePath;
            @SerializedName("ItemId")
            private String ItemId;
            @SerializedName("Name")
            private String Name;
            /**
             * An int read as sent; a missing key gives 0.
             */
            @SerializedName("OldPatientEligibility")
            private int OldPatientEligibility;
            @SerializedName("PhoneNumber")
            private String PhoneNumber;
            /**
             * A single string, not a list, so any grouping of several values is left to its
             * readers.
             */
            @SerializedName("Specialities")
            private String Specialities;

            public int getAppointmentDuration() {
                return AppointmentDuration;
            }

            public List<AppointmentDetailsResponse.Result.DoctorInfo.Commission> getCommission() {
                return Commission;
            }

            public String getDesignation() {
                return Designation;
            }

            public List<AppointmentDetailsResponse.Result.DoctorInfo.Discount> getDiscount() {
                return Discount;
            }

            public String getEmail() {
                return Email;
            }

            public List<AppointmentDetailsResponse.Result.DoctorInfo.Fee> getFee() {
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

            public void setAppointmentDuration(int AppointmentDuration) {
                this.AppointmentDuration = AppointmentDuration;
            }

            public void setCommission(List<AppointmentDetailsResponse.Result.DoctorInfo.Commission> Commission) {
                this.Commission = Commission;
            }

            public void setDesignation(String Designation) {
                this.Designation = Designation;
            }

            public void setDiscount(List<AppointmentDetailsResponse.Result.DoctorInfo.Discount> Discount) {
                this.Discount = Discount;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public void setFee(List<AppointmentDetailsResponse.Result.DoctorInfo.Fee> Fee) {
                this.Fee = Fee;
            }

            public void setGender(String Gender) {
                this.Gender = Gender;
            }

            public void setHighestDegree(String HighestDegree) {
                this.HighestDegree = HighestDegree;
            }

            public void setHospital(String Hospital) {
                this.Hospital = Hospital;
            }

            public void setImageFileId(String ImageFileId) {
                this.ImageFileId = ImageFileId;
            }

            public void setImagePath(String ImagePath) {
                this.ImagePath = ImagePath;
            }

            public void setItemId(String ItemId) {
                this.ItemId = ItemId;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setOldPatientEligibility(int OldPatientEligibility) {
                this.OldPatientEligibility = OldPatientEligibility;
            }

            public void setPhoneNumber(String PhoneNumber) {
                this.PhoneNumber = PhoneNumber;
            }

            public void setSpecialities(String Specialities) {
                this.Specialities = Specialities;
            }

            /**
             * One Title and Amnount pair. The JSON key is the string "Amnount", so changing that
             * annotation value would leave every amount at 0, while renaming the Java field alone
             * keeps it loading.
             */
            public static class Commission {
                /**
                 * Amnount is an int, so a fractional amount in the JSON fails the parse, unlike
                 * the double money fields on Result.
                 */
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

                public void setAmnount(int Amnount) {
                    this.Amnount = Amnount;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }
            }

            /**
             * Same shape as Commission but a distinct type, so a list of one cannot be assigned
             * where the other is expected.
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

                public void setAmnount(int Amnount) {
                    this.Amnount = Amnount;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }
            }

            /**
             * Same shape as Commission and Discount, again a distinct type with the same "Amnount"
             * key spelling.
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

                public void setAmnount(int Amnount) {
                    this.Amnount = Amnount;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }
            }
        }

        /**
         * Every field is a String, Age included; Gson reads a numeric JSON Age as its text, so 34
         * becomes "34".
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
            /**
             * PatientId is kept as a string, whatever its JSON form.
             */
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
    }
}
