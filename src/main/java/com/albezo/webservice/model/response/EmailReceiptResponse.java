/*
 * Holds the server's reply text to an emailed-receipt request, read by Gson from the message key;
 * null when the key is missing.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The answer to an emailed receipt.
 */
public class EmailReceiptResponse implements Serializable {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
