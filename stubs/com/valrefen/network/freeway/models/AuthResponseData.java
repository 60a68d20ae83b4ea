// Stands in for com.valrefen.network.freeway.models.AuthResponseData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class AuthResponseData {

    private final String authorizationCode;
    private final String amount;
    private final Integer reasonCode;
    private final String chipData;
    private final String processorResponseCode;
    private final String processorResponseMessage;
    private final String accountBalance;
    private final String partialAmount;

    AuthResponseData(String authorizationCode, String amount, Integer reasonCode, String chipData, String processorResponseCode, String processorResponseMessage, String accountBalance, String partialAmount) {
        this.partialAmount = partialAmount;
        this.accountBalance = accountBalance;
        this.processorResponseMessage = processorResponseMessage;
        this.processorResponseCode = processorResponseCode;
        this.chipData = chipData;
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

    public String chipData() {
        return chipData;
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

    public String partialAmount() {
        return partialAmount;
    }

    public static AuthResponseDataBuilder builder() {
        return new AuthResponseDataBuilder();
    }

    public AuthResponseDataBuilder toBuilder() {
        AuthResponseDataBuilder b = new AuthResponseDataBuilder();
        b.authorizationCode = authorizationCode;
        b.amount = amount;
        b.reasonCode = reasonCode;
        b.chipData = chipData;
        b.processorResponseCode = processorResponseCode;
        b.processorResponseMessage = processorResponseMessage;
        b.accountBalance = accountBalance;
        b.partialAmount = partialAmount;
        return b;
    }

    public static class AuthResponseDataBuilder {

        private String authorizationCode;
        private String amount;
        private Integer reasonCode;
        private String chipData;
        private String processorResponseCode;
        private String processorResponseMessage;
        private String accountBalance;
        private String partialAmount;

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

        public AuthResponseDataBuilder chipData(String chipData) {
            this.chipData = chipData;
            return this;
        }

        public AuthResponseDataBuilder processorResponseCode(String processorResponseCode) {
            this.processorResponseCode = processorResponseCode;
            return this;
        }

        public AuthResponseDataBuilder processorResponseMessage(String processorResponseMessage) {
            this.processorResponseMessage = processorResponseMessage;
            return this;
        }

        public AuthResponseDataBuilder accountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
            return this;
        }

        public AuthResponseDataBuilder partialAmount(String partialAmount) {
            this.partialAmount = partialAmount;
            return this;
        }

        public AuthResponseData build() {
            return new AuthResponseData(authorizationCode, amount, reasonCode, chipData, processorResponseCode, processorResponseMessage, accountBalance, partialAmount);
        }
    }
}
