/*
 * Carries the authorization outcome as a status string, a message and a list of Limit objects, all
 * read by Gson from keys of the same names.
 */
package com.albezo.webservice.model.response;

import com.albezo.webservice.model.object.Limit;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The store-credit authorization: Approved or Declined, with the limits of a decline.
 */
public class StoreCreditAuthorizeResponse implements Serializable {
    /**
     * A plain string rather than an enum, so Approved and Declined must be matched as text, case
     * included.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * Null when the limits key is absent.
     */
    @SerializedName("limits")
    private List<Limit> limits;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Limit> getLimits() {
        return limits;
    }

    public void setLimits(List<Limit> limits) {
        this.limits = limits;
    }
}
