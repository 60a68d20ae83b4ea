// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.ManualRefundResponse).
package com.calvotro.sdk.v3.remotepay;

public class ManualRefundResponse extends BaseResponse {
    private com.calvotro.sdk.v3.payments.Credit credit;

    public com.calvotro.sdk.v3.payments.Credit getCredit() {
        return credit;
    }

    public void setCredit(com.calvotro.sdk.v3.payments.Credit credit) {
        this.credit = credit;
    }
}
