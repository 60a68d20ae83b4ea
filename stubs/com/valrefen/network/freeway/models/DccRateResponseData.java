// Stands in for com.valrefen.network.freeway.models.DccRateResponseData of the payment gateway client library (not
// served by any registry): the gateway's answer to a currency-conversion rate lookup.
package com.valrefen.network.freeway.models;

import java.math.BigDecimal;

public class DccRateResponseData {
    private final String foreignCurrency;
    private final String foreignCurrencyAlpha;
    private final BigDecimal rate;
    private final String margin;
    private final BigDecimal foreignAmount;
    private final String hostData;

    public DccRateResponseData(String foreignCurrency, String foreignCurrencyAlpha, BigDecimal rate, String margin,
                               BigDecimal foreignAmount, String hostData) {
        this.foreignCurrency = foreignCurrency;
        this.foreignCurrencyAlpha = foreignCurrencyAlpha;
        this.rate = rate;
        this.margin = margin;
        this.foreignAmount = foreignAmount;
        this.hostData = hostData;
    }

    public String foreignCurrency() { return foreignCurrency; }

    public String foreignCurrencyAlpha() { return foreignCurrencyAlpha; }

    public BigDecimal rate() { return rate; }

    public String margin() { return margin; }

    public BigDecimal foreignAmount() { return foreignAmount; }

    public String hostData() { return hostData; }
}
