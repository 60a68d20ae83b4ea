/*
 * One element of the transFlowMap array inside PacketData, holding the string values of three
 * keys.
 */
package com.albezo.mpos.v2.objects.dorvovan;

import com.google.gson.annotations.SerializedName;

public class TransFlowMap {

    /**
     * Two keys contain spaces, which a Java field name cannot, and Gson matches keys case by case,
     * so even Sale needs its annotation to reach the lowercase field. A key not present stays
     * null.
     */
    @SerializedName("Log Response")
    private String logResponse;

    @SerializedName("Sale")
    private String sale;

    @SerializedName("Log Request")
    private String logRequest;

    public void setLogResponse(String logResponse) {
        this.logResponse = logResponse;
    }

    public String getLogResponse() {
        return logResponse;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getSale() {
        return sale;
    }

    public void setLogRequest(String logRequest) {
        this.logRequest = logRequest;
    }

    public String getLogRequest() {
        return logRequest;
    }
}
