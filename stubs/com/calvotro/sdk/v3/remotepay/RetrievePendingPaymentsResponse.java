// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.RetrievePendingPaymentsResponse).
package com.calvotro.sdk.v3.remotepay;

public class RetrievePendingPaymentsResponse extends BaseResponse {
    private java.util.List<com.calvotro.sdk.v3.payments.Payment> pendingPaymentEntries;

    public java.util.List<com.calvotro.sdk.v3.payments.Payment> getPendingPaymentEntries() {
        return pendingPaymentEntries;
    }

    public void setPendingPaymentEntries(java.util.List<com.calvotro.sdk.v3.payments.Payment> pendingPaymentEntries) {
        this.pendingPaymentEntries = pendingPaymentEntries;
    }
}
