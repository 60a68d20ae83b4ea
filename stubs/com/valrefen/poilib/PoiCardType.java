// Stands in for the payment SDK's PoiCardType: the kind of card read.
package com.valrefen.poilib;

public enum PoiCardType { CREDIT, DEBIT, GIFT_CARD }
