// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.ManualRefundRequest).
package com.calvotro.remote.client.messages;

public class ManualRefundRequest extends TransactionRequest {

    public ManualRefundRequest(long amount, String externalId) {
        setAmount(amount);
        setExternalId(externalId);
    }
}
