// Stands in for com.valrefen.network.freeway.models.PosMsrType of the payment gateway client library (not served by
// any registry): the kind of card reader, by the name the card data reports.
package com.valrefen.network.freeway.models;

public enum PosMsrType {
    INGENICO
}
