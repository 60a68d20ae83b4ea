// Stands in for the payment SDK's DccSelectionData: the currency-conversion offer shown, whether the cardholder
// answered it and whether they took it.
package com.valrefen.poilib.dcc;

public class DccSelectionData {
    private final DccRatesData rates;
    private final boolean userMadeSelection;
    private final boolean userOptedIn;

    public DccSelectionData(DccRatesData rates, boolean userOptedIn) {
        this(rates, true, userOptedIn);
    }

    public DccSelectionData(DccRatesData rates, boolean userMadeSelection, boolean userOptedIn) {
        this.rates = rates;
        this.userMadeSelection = userMadeSelection;
        this.userOptedIn = userMadeSelection && userOptedIn;
    }

    public DccRatesData getRates() {
        return rates;
    }

    public boolean userMadeSelection() {
        return userMadeSelection;
    }

    public boolean userOptedIn() {
        return userOptedIn;
    }
}
