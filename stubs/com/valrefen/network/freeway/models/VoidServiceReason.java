// Stands in for com.valrefen.network.freeway.models.VoidServiceReason of the payment gateway client library (not served by any registry): why a transaction is voided.
package com.valrefen.network.freeway.models;

public enum VoidServiceReason {
    BAD_MAC_ADDRESS, CHIP_DECLINED, ERROR
}
