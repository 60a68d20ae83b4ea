/*
 * Holds a payment's processor name and its raw host request and response. Gson reads and writes
 * them under the lowercase keys processor, request and response; this is not a Room entity.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Processor name and the raw host request and response of a payment, kept as JSON.
 */
public class PaymentMetadata implements Serializable {
    @SerializedName("processor")
    private String processor;
    /**
     * Request and response are plain strings, so Gson fails if either JSON key holds a nested
     * object instead of text.
     */
    @SerializedName("request")
    private String request;
    @SerializedName("response")
    private String response;

    public String getProcessor() {
        return processor;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
