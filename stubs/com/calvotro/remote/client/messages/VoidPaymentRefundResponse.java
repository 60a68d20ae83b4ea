// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.VoidPaymentRefundResponse).
package com.calvotro.remote.client.messages;

public class VoidPaymentRefundResponse extends BaseResponse {
    private String refundId;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
