// Stands in for the payment SDK's PoiEventType: the kinds of event a driver reports to the POS.
package com.valrefen.poilib.flow;

public enum PoiEventType {
    REQUEST_COMPLETE, REQUEST_FAILED, INFORMATIONAL, PAYMENT_START, AUTHORIZE, FILE_PROGRESS, LOOKUP_DCC_RATES,
    KEY_EXCHANGE
}
