// Stands in for the payment SDK's AccountType: the debit account a cardholder chose, with the name the gateway takes.
package com.valrefen.poilib.host;

public enum AccountType {
    CHECKING("checking"), SAVINGS("savings");

    public final String value;

    AccountType(String value) {
        this.value = value;
    }
}
