// Stands in for the payment SDK's DccRatesLookupEvent: the device asks the POS for currency-conversion rates for the
// card read (its BIN and type) and the amount.
package com.valrefen.poilib.flow;

import com.valrefen.poilib.PoiCardType;

import java.math.BigDecimal;

public class DccRatesLookupEvent extends PoiEvent {
    private final String bin;
    private final BigDecimal amount;
    private final PoiCardType cardType;

    public DccRatesLookupEvent(String bin, BigDecimal amount, PoiCardType cardType) {
        super(PoiEventType.LOOKUP_DCC_RATES);
        this.bin = bin;
        this.amount = amount;
        this.cardType = cardType;
    }

    public String getBin() {
        return bin;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public PoiCardType getCardType() {
        return cardType;
    }
}
