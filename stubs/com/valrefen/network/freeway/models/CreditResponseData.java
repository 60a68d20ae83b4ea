// Stands in for com.valrefen.network.freeway.models.CreditResponseData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class CreditResponseData {

    private final String amount;
    private final Integer reasonCode;
    private final String chipData;
    private final String authorizationCode;
    private final String processorResponseCode;
    private final String processorResponseMessage;
    private final String accountBalance;

    CreditResponseData(String amount, Integer reasonCode, String chipData, String authorizationCode, String processorResponseCode, String processorResponseMessage, String accountBalance) {
        this.accountBalance = accountBalance;
        this.processorResponseMessage = processorResponseMessage;
        this.processorResponseCode = processorResponseCode;
        this.authorizationCode = authorizationCode;
        this.chipData = chipData;
        this.amount = amount;
        this.reasonCode = reasonCode;
    }

    public String amount() {
        return amount;
    }

    public Integer reasonCode() {
        return reasonCode;
    }

    public String chipData() {
        return chipData;
    }

    public String authorizationCode() {
        return authorizationCode;
    }

    public String processorResponseCode() {
        return processorResponseCode;
    }

    public String processorResponseMessage() {
        return processorResponseMessage;
    }

    public String accountBalance() {
        return accountBalance;
    }

    public static CreditResponseDataBuilder builder() {
        return new CreditResponseDataBuilder();
    }

    public CreditResponseDataBuilder toBuilder() {
        CreditResponseDataBuilder b = new CreditResponseDataBuilder();
        b.amount = amount;
        b.reasonCode = reasonCode;
        b.chipData = chipData;
        b.authorizationCode = authorizationCode;
        b.processorResponseCode = processorResponseCode;
        b.processorResponseMessage = processorResponseMessage;
        b.accountBalance = accountBalance;
        return b;
    }

    public static class CreditResponseDataBuilder {

        private String amount;
        private Integer reasonCode;
        private String chipData;
        private String authorizationCode;
        private String processorResponseCode;
        private String processorResponseMessage;
        private String accountBalance;

        public CreditResponseDataBuilder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public CreditResponseDataBuilder reasonCode(Integer reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public CreditResponseDataBuilder chipData(String chipData) {
            this.chipData = chipData;
            return this;
        }

        public CreditResponseDataBuilder authorizationCode(String authorizationCode) {
            this.authorizationCode = authorizationCode;
            return this;
        }

        public CreditResponseDataBuilder processorResponseCode(String processorResponseCode) {
            this.processorResponseCode = processorResponseCode;
            return this;
        }

        public CreditResponseDataBuilder processorResponseMessage(String processorResponseMessage) {
            this.processorResponseMessage = processorResponseMessage;
            return this;
        }

        public CreditResponseDataBuilder accountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
            return this;
        }

        public CreditResponseData build() {
            return new CreditResponseData(amount, reasonCode, chipData, authorizationCode, processorResponseCode, processorResponseMessage, accountBalance);
        }
    }
}
