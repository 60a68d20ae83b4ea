// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.CloseoutRequest).
package com.calvotro.sdk.v3.remotepay;

public class CloseoutRequest extends BaseRequest {
    private Boolean allowOpenTabs;
    private String batchId;

    public Boolean getAllowOpenTabs() {
        return allowOpenTabs;
    }

    public void setAllowOpenTabs(Boolean allowOpenTabs) {
        this.allowOpenTabs = allowOpenTabs;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
