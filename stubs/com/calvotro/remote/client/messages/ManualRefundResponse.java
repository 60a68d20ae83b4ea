// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.ManualRefundResponse).
package com.calvotro.remote.client.messages;

public class ManualRefundResponse extends BaseResponse {
    private com.calvotro.sdk.v3.payments.Credit credit;

    public com.calvotro.sdk.v3.payments.Credit getCredit() {
        return credit;
    }

    public void setCredit(com.calvotro.sdk.v3.payments.Credit credit) {
        this.credit = credit;
    }
}
