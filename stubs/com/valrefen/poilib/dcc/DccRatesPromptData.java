// Stands in for the payment SDK's DccRatesPromptData: the merchant's side of a currency-conversion prompt (local
// currency, alphabetic and numeric, and the two paragraphs shown to the cardholder).
package com.valrefen.poilib.dcc;

public class DccRatesPromptData {
    private final String merchantLocalCurrencyAlpha;
    private final String merchantLocalCurrencyCode;
    private final String paragraph1;
    private final String paragraph2;

    public DccRatesPromptData(String merchantLocalCurrencyAlpha, String merchantLocalCurrencyCode, String paragraph1,
                              String paragraph2) {
        this.merchantLocalCurrencyAlpha = merchantLocalCurrencyAlpha;
        this.merchantLocalCurrencyCode = merchantLocalCurrencyCode;
        this.paragraph1 = paragraph1;
        this.paragraph2 = paragraph2;
    }

    public String getMerchantLocalCurrencyAlpha() {
        return merchantLocalCurrencyAlpha;
    }

    public String getMerchantLocalCurrencyCode() {
        return merchantLocalCurrencyCode;
    }

    public String getParagraph1() {
        return paragraph1;
    }

    public String getParagraph2() {
        return paragraph2;
    }
}
