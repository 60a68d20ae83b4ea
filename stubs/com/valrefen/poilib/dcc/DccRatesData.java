// Stands in for the payment SDK's DccRatesData: currency-conversion rates to offer the cardholder (the foreign
// currency, the rate and margin, the amount in that currency) and the merchant's prompt texts.
package com.valrefen.poilib.dcc;

import java.math.BigDecimal;

public interface DccRatesData {
    /** Whether a conversion can be offered at all (the rate lookup answered). */
    boolean isSupported();

    DccRatesPromptData getPromptData();

    /** The foreign currency's numeric ISO 4217 code. */
    String getForeignCurrency();

    String getForeignCurrencyAlpha();

    BigDecimal getRate();

    String getMargin();

    BigDecimal getForeignAmount();

    /** The gateway's reference for these rates, sent back with the payment that uses them. */
    String getHostData();
}
