// Stands in for com.valrefen.network.freeway.models.PosEncryptionMode of the payment gateway client library (not
// served by any registry): how the reader encrypted the card data, by the name the card data reports.
package com.valrefen.network.freeway.models;

public enum PosEncryptionMode {
    ONGUARD
}
