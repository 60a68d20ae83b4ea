// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.AuthRequest).
package com.calvotro.remote.client.messages;

public class AuthRequest extends TransactionRequest {

    public AuthRequest(long amount, String externalId) {
        setAmount(amount);
        setExternalId(externalId);
    }
}
