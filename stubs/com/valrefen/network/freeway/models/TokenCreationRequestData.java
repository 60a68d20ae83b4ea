// Stands in for com.valrefen.network.freeway.models.TokenCreationRequestData of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class TokenCreationRequestData {

    public static TokenCreationRequestDataBuilder builder() {
        return new TokenCreationRequestDataBuilder();
    }

    public static class TokenCreationRequestDataBuilder {

        public TokenCreationRequestData build() {
            return new TokenCreationRequestData();
        }
    }
}
