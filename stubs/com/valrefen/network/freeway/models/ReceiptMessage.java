// Stands in for com.valrefen.network.freeway.models.ReceiptMessage of the payment gateway client library (not served
// by any registry): one line the gateway asks to be printed on the receipt.
package com.valrefen.network.freeway.models;

public class ReceiptMessage {
    private final String text;

    public ReceiptMessage(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
