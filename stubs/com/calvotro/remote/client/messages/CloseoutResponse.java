// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.CloseoutResponse).
package com.calvotro.remote.client.messages;

public class CloseoutResponse extends BaseResponse {
    private String batchId;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
