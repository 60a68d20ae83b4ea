// Stands in for the payment SDK's UppPinReadStatus: the status byte of a PIN entry answer.
package com.valrefen.upp.card;

public enum UppPinReadStatus {
    PIN_ENTERED,
    CANCELLED_OR_INVALID_FORM,
    TIMEOUT,
    FAILED;

    public static UppPinReadStatus getStatus(byte status) {
        switch (status) {
            case '0': return PIN_ENTERED;
            case '1': return CANCELLED_OR_INVALID_FORM;
            case '2': return TIMEOUT;
            default: return FAILED;
        }
    }
}
