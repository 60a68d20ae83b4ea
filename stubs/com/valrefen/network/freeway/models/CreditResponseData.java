// Stands in for com.valrefen.network.freeway.models.CreditResponseData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class CreditResponseData {

    private final String amount;
    private final Integer reasonCode;

    CreditResponseData(String amount, Integer reasonCode) {
        this.amount = amount;
        this.reasonCode = reasonCode;
    }

    public String amount() {
        return amount;
    }

    public Integer reasonCode() {
        return reasonCode;
    }

    public static CreditResponseDataBuilder builder() {
        return new CreditResponseDataBuilder();
    }

    public CreditResponseDataBuilder toBuilder() {
        CreditResponseDataBuilder b = new CreditResponseDataBuilder();
        b.amount = amount;
        b.reasonCode = reasonCode;
        return b;
    }

    public static class CreditResponseDataBuilder {

        private String amount;
        private Integer reasonCode;

        public CreditResponseDataBuilder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public CreditResponseDataBuilder reasonCode(Integer reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public CreditResponseData build() {
            return new CreditResponseData(amount, reasonCode);
        }
    }
}
