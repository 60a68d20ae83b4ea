// Stands in for the payment SDK's DccSelectionStatus: how a currency-conversion offer ended on the device.
package com.valrefen.poilib.dcc;

public enum DccSelectionStatus {
    ACCEPTED,
    DECLINED,
    CANCELLED,
    NOT_ELIGIBLE,
    ERROR
}
