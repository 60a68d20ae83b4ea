// Stands in for com.valrefen.network.freeway.models.DccPaymentRequestData of the payment gateway client library (not
// served by any registry): the currency-conversion offer a payment was made under, and whether the cardholder took it.
package com.valrefen.network.freeway.models;

import java.math.BigDecimal;

public class DccPaymentRequestData {

    private final YesNoParam enabled;
    private final BigDecimal exchangeRate;
    private final BigDecimal foreignAmount;
    private final String hostData;
    private final String foreignCurrency;

    DccPaymentRequestData(YesNoParam enabled, BigDecimal exchangeRate, BigDecimal foreignAmount, String hostData, String foreignCurrency) {
        this.enabled = enabled;
        this.exchangeRate = exchangeRate;
        this.foreignAmount = foreignAmount;
        this.hostData = hostData;
        this.foreignCurrency = foreignCurrency;
    }

    public YesNoParam enabled() { return enabled; }

    public BigDecimal exchangeRate() { return exchangeRate; }

    public BigDecimal foreignAmount() { return foreignAmount; }

    public String hostData() { return hostData; }

    public String foreignCurrency() { return foreignCurrency; }

    public static DccPaymentRequestDataBuilder builder() {
        return new DccPaymentRequestDataBuilder();
    }

    public static class DccPaymentRequestDataBuilder {
        private YesNoParam enabled;
        private BigDecimal exchangeRate;
        private BigDecimal foreignAmount;
        private String hostData;
        private String foreignCurrency;

        public DccPaymentRequestDataBuilder enabled(YesNoParam enabled) { this.enabled = enabled; return this; }

        public DccPaymentRequestDataBuilder exchangeRate(BigDecimal exchangeRate) { this.exchangeRate = exchangeRate; return this; }

        public DccPaymentRequestDataBuilder foreignAmount(BigDecimal foreignAmount) { this.foreignAmount = foreignAmount; return this; }

        public DccPaymentRequestDataBuilder hostData(String hostData) { this.hostData = hostData; return this; }

        public DccPaymentRequestDataBuilder foreignCurrency(String foreignCurrency) { this.foreignCurrency = foreignCurrency; return this; }

        public DccPaymentRequestData build() {
            return new DccPaymentRequestData(enabled, exchangeRate, foreignAmount, hostData, foreignCurrency);
        }
    }
}
