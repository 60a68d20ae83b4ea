// Stands in for com.valrefen.network.freeway.models.AuthResponseData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class AuthResponseData {

    private final String authorizationCode;
    private final String amount;
    private final Integer reasonCode;

    AuthResponseData(String authorizationCode, String amount, Integer reasonCode) {
        this.authorizationCode = authorizationCode;
        this.amount = amount;
        this.reasonCode = reasonCode;
    }

    public String authorizationCode() {
        return authorizationCode;
    }

    public String amount() {
        return amount;
    }

    public Integer reasonCode() {
        return reasonCode;
    }

    public static AuthResponseDataBuilder builder() {
        return new AuthResponseDataBuilder();
    }

    public AuthResponseDataBuilder toBuilder() {
        AuthResponseDataBuilder b = new AuthResponseDataBuilder();
        b.authorizationCode = authorizationCode;
        b.amount = amount;
        b.reasonCode = reasonCode;
        return b;
    }

    public static class AuthResponseDataBuilder {

        private String authorizationCode;
        private String amount;
        private Integer reasonCode;

        public AuthResponseDataBuilder authorizationCode(String authorizationCode) {
            this.authorizationCode = authorizationCode;
            return this;
        }

        public AuthResponseDataBuilder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public AuthResponseDataBuilder reasonCode(Integer reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public AuthResponseData build() {
            return new AuthResponseData(authorizationCode, amount, reasonCode);
        }
    }
}
