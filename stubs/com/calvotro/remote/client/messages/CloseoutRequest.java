// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.CloseoutRequest).
package com.calvotro.remote.client.messages;

public class CloseoutRequest extends BaseRequest {
    private boolean allowOpenTabs;
    private String batchId;

    public boolean isAllowOpenTabs() {
        return allowOpenTabs;
    }

    public void setAllowOpenTabs(boolean allowOpenTabs) {
        this.allowOpenTabs = allowOpenTabs;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
