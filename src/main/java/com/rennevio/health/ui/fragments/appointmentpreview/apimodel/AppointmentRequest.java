/*
 * Gson request body for booking an appointment. It carries doctor, speciality and patient ids,
 * symptoms and a nested PatientInfo object. Each field maps to a capitalized JSON key through
 * @SerializedName, and Gson reads and writes the fields directly, not the accessors. Symptoms
 * exists both at the top level and inside PatientInfo, and the two are set independently.
 */
package com.rennevio.health.ui.fragments.appointmentpreview.apimodel;

import com.google.gson.annotations.SerializedName;

public class AppointmentRequest {

    /**
     * Patient details sent inside the request. Email and PhoneNumber have no constructor parameter
     * and stay null unless set; by default Gson leaves null fields out of the JSON.
     */
    public static class PatientInfo {

        @SerializedName("Email")
        private String Email;
        @SerializedName("PhoneNumber")
        private String PhoneNumber;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Age")
        private String Age;
        @SerializedName("Gender")
        private String Gender;
        @SerializedName("Symptoms")
        private String Symptoms;

        /**
         * Empty constructor for filling the object through setters.
         */
        public PatientInfo() {
        }

        /**
         * Sets four of the six fields; Email and PhoneNumber remain null.
         */
        public PatientInfo(String name, String age, String gender, String symptoms) {
            Name = name;
            Age = age;
            Gender = gender;
            Symptoms = symptoms;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String age) {
            Age = age;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String gender) {
            Gender = gender;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            PhoneNumber = phoneNumber;
        }

        public String getSymptoms() {
            return Symptoms;
        }

        public void setSymptoms(String symptoms) {
            Symptoms = symptoms;
        }
    }

    /**
     * Separate from PatientInfo's Symptoms, and both are serialized if set.
     */
    @SerializedName("Symptoms")
    private String Symptoms;

    @SerializedName("DoctorId")
    private String DoctorId;

    /**
     * Neither constructor sets this, so it stays null unless setPatientId is called.
     */
    @SerializedName("PatientId")
    private String PatientId;

    @SerializedName("SpecialityId")
    private String SpecialityId;

    @SerializedName("PatientInfo")
    private PatientInfo PatientInfo;

    public AppointmentRequest() {
    }

    /**
     * Argument order is doctor, speciality, patient info, then symptoms, which differs from the
     * field declaration order. PatientId is left for the setter.
     */
    public AppointmentRequest(String doctorId, String specialityId, PatientInfo patientInfo, String symptoms) {
        DoctorId = doctorId;
        SpecialityId = specialityId;
        this.PatientInfo = patientInfo;
        Symptoms = symptoms;
    }

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String doctorId) {
        DoctorId = doctorId;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest.PatientInfo getPatientInfo() {
        return PatientInfo;
    }

    public void setPatientInfo(com.rennevio.health.ui.fragments.appointmentpreview.apimodel.AppointmentRequest.PatientInfo patientInfo) {
        PatientInfo = patientInfo;
    }

    public String getSpecialityId() {
        return SpecialityId;
    }

    public void setSpecialityId(String specialityId) {
        SpecialityId = specialityId;
    }

    public String getSymptoms() {
        return Symptoms;
    }

    public void setSymptoms(String symptoms) {
        Symptoms = symptoms;
    }
}
