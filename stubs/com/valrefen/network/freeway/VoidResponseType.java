// Stands in for com.valrefen.network.freeway.VoidResponseType of the payment gateway client library (not served by any registry): which void answer an incomplete transaction got.
package com.valrefen.network.freeway;

public enum VoidResponseType {
    NONE, ONLINE, OFFLINE
}
