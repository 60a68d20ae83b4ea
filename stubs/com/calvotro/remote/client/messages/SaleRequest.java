// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.SaleRequest).
package com.calvotro.remote.client.messages;

public class SaleRequest extends TransactionRequest {

    public SaleRequest(long amount, String externalId) {
        setAmount(amount);
        setExternalId(externalId);
    }
}
