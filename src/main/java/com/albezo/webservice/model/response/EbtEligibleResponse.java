/*
 * Pairs the check's Status (a code and a message) with its Result, both read by Gson from the
 * status and result keys.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The EBT-eligible amount of a sale and the status of the check.
 */
public class EbtEligibleResponse implements Serializable {
    /**
     * Null when the answer has no status key, so check it before reading the code.
     */
    @SerializedName("status")
    private Status status;
    @SerializedName("result")
    private Result result;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
