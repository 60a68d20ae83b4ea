/*
 * Bundles one signature file for upload as five JSON strings: file name, MIME type, extension,
 * content and card digits, each written by Gson under the key named in @SerializedName.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A captured signature image as the signature upload sends it.
 */
public class SignaturesData implements Serializable {
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("mimeType")
    private String mimeType;
    @SerializedName("extension")
    private String extension;
    /**
     * No encoding is done here; the caller sets the content already in string form.
     */
    @SerializedName("data")
    private String data;
    /**
     * A String, so leading zeros as in 0421 are kept; null fields are left out of Gson's output by
     * default.
     */
    @SerializedName("cardLastFourDigits")
    private String cardLastFourDigits;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCardLastFourDigits() {
        return cardLastFourDigits;
    }

    public void setCardLastFourDigits(String cardLastFourDigits) {
        this.cardLastFourDigits = cardLastFourDigits;
    }
}
