// Stands in for the payment SDK's DccSelectionData: the currency-conversion offer shown, whether the cardholder
// answered it and whether they took it.
package com.valrefen.poilib.dcc;

import com.valrefen.poilib.PaymentData;

public class DccSelectionData {
    private final DccRatesData rates;
    private final boolean userMadeSelection;
    private final boolean userOptedIn;
    private final DccSelectionStatus status;

    /** How the offer ended on the device: the cardholder took it only when ACCEPTED. */
    public DccSelectionData(DccSelectionStatus status, DccRatesData rates) {
        this.rates = rates;
        this.status = status;
        this.userMadeSelection = status == DccSelectionStatus.ACCEPTED || status == DccSelectionStatus.DECLINED;
        this.userOptedIn = status == DccSelectionStatus.ACCEPTED;
    }

    public DccSelectionData(DccRatesData rates, boolean userOptedIn) {
        this(rates, true, userOptedIn);
    }

    public DccSelectionData(DccRatesData rates, boolean userMadeSelection, boolean userOptedIn) {
        this.rates = rates;
        this.userMadeSelection = userMadeSelection;
        this.userOptedIn = userMadeSelection && userOptedIn;
        this.status = this.userOptedIn ? DccSelectionStatus.ACCEPTED
                : userMadeSelection ? DccSelectionStatus.DECLINED : DccSelectionStatus.NOT_ELIGIBLE;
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

    public DccSelectionStatus getStatus() {
        return status;
    }

    /** A payment in the cardholder's currency carries the offer it was made with. */
    public void addToPaymentDataIfNeeded(PaymentData paymentData) {
        if (userOptedIn && paymentData != null) {
            paymentData.setDccSelectionData(this);
        }
    }
}
