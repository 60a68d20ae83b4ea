// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.CloseoutResponse).
package com.calvotro.sdk.v3.remotepay;

public class CloseoutResponse extends BaseResponse {
    private String batchId;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
