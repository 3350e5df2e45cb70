/*
 * Gson-mapped request body carrying a file id and a file name under the JSON keys "FileId" and
 * "FileName"; the constructor sets both and the setters can replace either later.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.apimodel;

import com.google.gson.annotations.SerializedName;

public class UploadPreSignedRequest {

    @SerializedName("FileId")
    private String FileId;

    @SerializedName("FileName")
    private String FileName;

    public UploadPreSignedRequest(String fileId, String fileName) {
        FileId = fileId;
        FileName = fileName;
    }

    public String getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
