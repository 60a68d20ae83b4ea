// Stands in for the payment SDK's CardBrand: the card schemes a BIN map names by issuer (UNKNOWN when none matches).
package com.valrefen.poilib;

public enum CardBrand { VISA, MASTERCARD, AMEX, DISCOVER, UNKNOWN }
