// Stands in for com.valrefen.network.freeway.models.CreditRequestData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class CreditRequestData {

    private final CreditServiceTransType transType;

    CreditRequestData(CreditServiceTransType transType) {
        this.transType = transType;
    }

    public CreditServiceTransType transType() {
        return transType;
    }

    public static CreditRequestDataBuilder builder() {
        return new CreditRequestDataBuilder();
    }

    public CreditRequestDataBuilder toBuilder() {
        CreditRequestDataBuilder b = new CreditRequestDataBuilder();
        b.transType = transType;
        return b;
    }

    public static CreditRequestData basic() {
        return builder().build();
    }

    public static class CreditRequestDataBuilder {

        private CreditServiceTransType transType;

        public CreditRequestDataBuilder transType(CreditServiceTransType transType) {
            this.transType = transType;
            return this;
        }

        public CreditRequestData build() {
            return new CreditRequestData(transType);
        }
    }
}
