/*
 * Holds a file upload body of name, content text and accessibility, sent by Gson under "fileName",
 * "base64Data" and "accessibility".
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A log file to upload: its name, its content in Base64 and who may read it.
 */
public class FileUploadRequest implements Serializable {
    @SerializedName("fileName")
    private String fileName;
    /**
     * Named file in Java but "base64Data" in JSON; no encoding happens here, so setFile must
     * receive text that is already Base64-encoded.
     */
    @SerializedName("base64Data")
    private String file;
    @SerializedName("accessibility")
    private String accessibility;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getAccessibility() {
        return accessibility;
    }

    public void setAccessibility(String accessibility) {
        this.accessibility = accessibility;
    }
}
