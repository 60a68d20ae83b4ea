/*
 * Holds a status code and its message as Gson reads them from the code and message keys.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The status part of an EBT answer: a code (0 for success) and its message.
 */
public class Status implements Serializable {
    /**
     * An Integer, not an int, so a missing code stays null, and unboxing it, as in getCode() == 0,
     * then throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
