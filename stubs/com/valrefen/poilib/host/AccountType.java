// Stands in for the payment SDK's AccountType: the debit account a payment was drawn on.
package com.valrefen.poilib.host;

public enum AccountType { CHECKING, SAVINGS }
