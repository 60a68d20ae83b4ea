// Stands in for com.valrefen.network.freeway.models.CaptureResponseData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class CaptureResponseData {

    private final String amount;
    private final Integer reasonCode;
    private final String processorResponseCode;
    private final String processorResponseMessage;

    CaptureResponseData(String amount, Integer reasonCode, String processorResponseCode, String processorResponseMessage) {
        this.processorResponseMessage = processorResponseMessage;
        this.processorResponseCode = processorResponseCode;
        this.amount = amount;
        this.reasonCode = reasonCode;
    }

    public String amount() {
        return amount;
    }

    public Integer reasonCode() {
        return reasonCode;
    }

    public String processorResponseCode() {
        return processorResponseCode;
    }

    public String processorResponseMessage() {
        return processorResponseMessage;
    }

    public static CaptureResponseDataBuilder builder() {
        return new CaptureResponseDataBuilder();
    }

    public CaptureResponseDataBuilder toBuilder() {
        CaptureResponseDataBuilder b = new CaptureResponseDataBuilder();
        b.amount = amount;
        b.reasonCode = reasonCode;
        b.processorResponseCode = processorResponseCode;
        b.processorResponseMessage = processorResponseMessage;
        return b;
    }

    public static class CaptureResponseDataBuilder {

        private String amount;
        private Integer reasonCode;
        private String processorResponseCode;
        private String processorResponseMessage;

        public CaptureResponseDataBuilder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public CaptureResponseDataBuilder reasonCode(Integer reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public CaptureResponseDataBuilder processorResponseCode(String processorResponseCode) {
            this.processorResponseCode = processorResponseCode;
            return this;
        }

        public CaptureResponseDataBuilder processorResponseMessage(String processorResponseMessage) {
            this.processorResponseMessage = processorResponseMessage;
            return this;
        }

        public CaptureResponseData build() {
            return new CaptureResponseData(amount, reasonCode, processorResponseCode, processorResponseMessage);
        }
    }
}
