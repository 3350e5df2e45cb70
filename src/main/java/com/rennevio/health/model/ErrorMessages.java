/*
 * Gson-mapped error body: an integer status plus an errors object whose only list holds strings
 * under the JSON key "FileId".
 */
package com.rennevio.health.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorMessages {

    /**
     * If the JSON has no "errors" key this stays null, and toString then prints errors=null.
     */
    @SerializedName("errors")
    private Errors errors;
    /**
     * A missing "status" key leaves the primitive at 0, so 0 can also mean absent.
     */
    @SerializedName("status")
    private int status;

    public Errors getErrors() {
        return errors;
    }

    public int getStatus() {
        return status;
    }

    public void setErrors(Errors errors) {
        this.errors = errors;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ErrorMessages{" +
                "status=" + status +
                ", errors=" + errors +
                '}';
    }

    public static class Errors {
        @SerializedName("FileId")
        private List<String> FileId;

        public List<String> getFileId() {
            return FileId;
        }

        public void setFileId(List<String> fileId) {
            FileId = fileId;
        }

        @Override
        public String toString() {
            return "Errors{" +
                    "FileId=" + FileId +
                    '}';
        }
    }
}
