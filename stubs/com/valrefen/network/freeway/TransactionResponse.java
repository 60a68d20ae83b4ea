// Stands in for com.valrefen.network.freeway.TransactionResponse of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway;

public class TransactionResponse {

    public static TransactionResponseBuilder builder() {
        return new TransactionResponseBuilder();
    }

    public static class TransactionResponseBuilder {

        public TransactionResponse build() {
            return new TransactionResponse();
        }
    }
}
