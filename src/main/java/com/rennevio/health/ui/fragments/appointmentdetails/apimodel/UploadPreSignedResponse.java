/*
 * Gson-mapped reply carrying a file id, file name, integer Status and UploadUrl, each read through
 * a getter after Gson fills the fields.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.apimodel;

import com.google.gson.annotations.SerializedName;

public class UploadPreSignedResponse {
    @SerializedName("FileId")
    private String FileId;

    @SerializedName("FileName")
    private String FileName;

    /**
     * A reply without a Status key leaves this at the int default of 0, so a 0 here cannot be told
     * apart from a missing value.
     */
    @SerializedName("Status")
    private int Status;

    @SerializedName("UploadUrl")
    private String UploadUrl;

    public String getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public int getStatus() {
        return Status;
    }

    public String getUploadUrl() {
        return UploadUrl;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUploadUrl(String uploadUrl) {
        UploadUrl = uploadUrl;
    }
}
