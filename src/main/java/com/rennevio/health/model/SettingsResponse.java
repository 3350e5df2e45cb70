/*
 * Gson model for a settings call: a top-level Status, a Details object with app configuration
 * values and doctor sort choices, and an Errors object. Every field carries an explicit
 * SerializedName matching the capitalized JSON key, so renaming a Java field does not change the
 * mapping, while changing an annotation does. Callers read values through the getters after Gson
 * fills the fields; the setters only assign.
 */
package com.rennevio.health.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsResponse {

    /**
     * Null when the response has no "Details" key, so callers must check it before reading any
     * nested value.
     */
    @SerializedName("Details")
    private Details Details;
    /**
     * Any keys inside an "Errors" object are dropped by Gson; only whether the object was present
     * or null survives.
     */
    @SerializedName("Errors")
    private Errors Errors;
    /**
     * Left at 0 when the key is absent.
     */
    @SerializedName("Status")
    private int Status;

    public Details getDetails() {
        return Details;
    }

    public Errors getErrors() {
        return Errors;
    }

    public int getStatus() {
        return Status;
    }

    public void setDetails(Details Details) {
        this.Details = Details;
    }

    public void setErrors(Errors Errors) {
        this.Errors = Errors;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class Details {
        /**
         * Null if the key is absent; the list keeps the server's order, and the getter hands back
         * the same list instance, not a copy.
         */
        @SerializedName("DoctorSortOptions")
        private List<DoctorSortOptions> DoctorSortOptions;
        @SerializedName("Environment")
        private String Environment;
        @SerializedName("Helpline")
        private String Helpline;
        /**
         * Defaults to false when absent and is read through isIsForceUpdate, which is "is" plus
         * the field name.
         */
        @SerializedName("IsForceUpdate")
        private boolean IsForceUpdate;
        @SerializedName("PrivacyPolicyUrl")
        private String PrivacyPolicyUrl;
        @SerializedName("TermsOfUseUrl")
        private String TermsOfUseUrl;
        @SerializedName("UpdateMessage")
        private String UpdateMessage;
        @SerializedName("UserId")
        private String UserId;
        /**
         * Numeric, unlike the String VersionName, and left at 0 when the key is absent.
         */
        @SerializedName("VersionCode")
        private int VersionCode;
        @SerializedName("VersionName")
        private String VersionName;

        public List<DoctorSortOptions> getDoctorSortOptions() {
            return DoctorSortOptions;
        }

        public String getEnvironment() {
            return Environment;
        }

        public String getHelpline() {
            return Helpline;
        }

        public String getPrivacyPolicyUrl() {
            return PrivacyPolicyUrl;
        }

        public String getTermsOfUseUrl() {
            return TermsOfUseUrl;
        }

        public String getUpdateMessage() {
            return UpdateMessage;
        }

        public String getUserId() {
            return UserId;
        }

        public int getVersionCode() {
            return VersionCode;
        }

        public String getVersionName() {
            return VersionName;
        }

        public boolean isIsForceUpdate() {
            return IsForceUpdate;
        }

        public void setDoctorSortOptions(List<DoctorSortOptions> DoctorSortOptions) {
            this.DoctorSortOptions = DoctorSortOptions;
        }

        public void setEnvironment(String Environment) {
            this.Environment = Environment;
        }

        public void setHelpline(String Helpline) {
            this.Helpline = Helpline;
        }

        public void setIsForceUpdate(boolean IsForceUpdate) {
            this.IsForceUpdate = IsForceUpdate;
        }

        public void setPrivacyPolicyUrl(String PrivacyPolicyUrl) {
            this.PrivacyPolicyUrl = PrivacyPolicyUrl;
        }

        public void setTermsOfUseUrl(String TermsOfUseUrl) {
            this.TermsOfUseUrl = TermsOfUseUrl;
        }

        public void setUpdateMessage(String UpdateMessage) {
            this.UpdateMessage = UpdateMessage;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setVersionCode(int VersionCode) {
            this.VersionCode = VersionCode;
        }

        public void setVersionName(String VersionName) {
            this.VersionName = VersionName;
        }

        /**
         * One sort choice: a label, a field name, an icon path and two integer ordering values,
         * each mapped from its capitalized JSON key.
         */
        public static class DoctorSortOptions {
            @SerializedName("DisplayName")
            private String DisplayName;
            @SerializedName("FieldName")
            private String FieldName;
            @SerializedName("IconPath")
            private String IconPath;
            /**
             * OrderBy and OrderNo are both plain ints and default to 0 when missing, so an absent
             * key cannot be told apart from a sent 0.
             */
            @SerializedName("OrderBy")
            private int OrderBy;
            @SerializedName("OrderNo")
            private int OrderNo;

            public String getDisplayName() {
                return DisplayName;
            }

            public String getFieldName() {
                return FieldName;
            }

            public String getIconPath() {
                return IconPath;
            }

            public int getOrderBy() {
                return OrderBy;
            }

            public int getOrderNo() {
                return OrderNo;
            }

            public void setDisplayName(String DisplayName) {
                this.DisplayName = DisplayName;
            }

            public void setFieldName(String FieldName) {
                this.FieldName = FieldName;
            }

            public void setIconPath(String IconPath) {
                this.IconPath = IconPath;
            }

            public void setOrderBy(int OrderBy) {
                this.OrderBy = OrderBy;
            }

            public void setOrderNo(int OrderNo) {
                this.OrderNo = OrderNo;
            }
        }
    }

    /**
     * Deserializes as an empty object; a non-object value under "Errors" does not fit this type
     * and makes Gson fail the whole parse.
     */
    public static class Errors {
    }
}
