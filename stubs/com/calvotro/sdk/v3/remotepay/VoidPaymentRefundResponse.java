// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.VoidPaymentRefundResponse).
package com.calvotro.sdk.v3.remotepay;

public class VoidPaymentRefundResponse extends BaseResponse {
    private String refundId;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
