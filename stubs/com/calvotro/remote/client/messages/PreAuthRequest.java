// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.PreAuthRequest).
package com.calvotro.remote.client.messages;

public class PreAuthRequest extends TransactionRequest {

    public PreAuthRequest(long amount, String externalId) {
        setAmount(amount);
        setExternalId(externalId);
    }
}
