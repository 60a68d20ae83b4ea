// Stands in for com.valrefen.network.freeway.models.VoidResponseData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class VoidResponseData {

    private final Integer reasonCode;
    private final String prevRequestID;

    VoidResponseData(Integer reasonCode, String prevRequestID) {
        this.reasonCode = reasonCode;
        this.prevRequestID = prevRequestID;
    }

    public Integer reasonCode() {
        return reasonCode;
    }

    public String prevRequestID() {
        return prevRequestID;
    }

    public static VoidResponseDataBuilder builder() {
        return new VoidResponseDataBuilder();
    }

    public VoidResponseDataBuilder toBuilder() {
        VoidResponseDataBuilder b = new VoidResponseDataBuilder();
        b.reasonCode = reasonCode;
        b.prevRequestID = prevRequestID;
        return b;
    }

    public static class VoidResponseDataBuilder {

        private Integer reasonCode;
        private String prevRequestID;

        public VoidResponseDataBuilder reasonCode(Integer reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public VoidResponseDataBuilder prevRequestID(String prevRequestID) {
            this.prevRequestID = prevRequestID;
            return this;
        }

        public VoidResponseData build() {
            return new VoidResponseData(reasonCode, prevRequestID);
        }
    }
}
