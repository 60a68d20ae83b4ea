/*
 * Carries one failure's numeric code and display text, both fixed when the object is constructed.
 */
package com.albezo.webservice.model.response;

import java.io.Serializable;

/**
 * A failed call as NetworkErrorHelper reports it: the HTTP status (or its own code for no network,
 * timeout and parse errors) and the message to show.
 */
public class RcResponseError implements Serializable {

    /**
     * Both fields are final and have no setters, so an error object never changes once it is
     * built.
     */
    private final int errorCode;
    private final String errorMsg;

    public RcResponseError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
