// Stands in for the payment SDK's DccSelectionData: the currency-conversion offer shown and whether the cardholder
// took it.
package com.valrefen.poilib.dcc;

public class DccSelectionData {
    private final DccRatesData rates;
    private final boolean userOptedIn;

    public DccSelectionData(DccRatesData rates, boolean userOptedIn) {
        this.rates = rates;
        this.userOptedIn = userOptedIn;
    }

    public DccRatesData getRates() {
        return rates;
    }

    public boolean getUserOptedIn() {
        return userOptedIn;
    }
}
