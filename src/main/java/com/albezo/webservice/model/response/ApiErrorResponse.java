/*
 * Holds one message string that Gson reads from "message"; the field stays null when the key is
 * absent, so check it before use.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The answer of a messaging call: a message, and the error of a failed one.
 */
public class ApiErrorResponse implements Serializable {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
