// Stands in for com.valrefen.network.freeway.models.ReceiptData of the payment gateway client library (not served by
// any registry): the receipt lines a gateway answer carries.
package com.valrefen.network.freeway.models;

import java.util.ArrayList;
import java.util.List;

public class ReceiptData {
    private final List<ReceiptMessage> receiptMessages;

    public ReceiptData(List<ReceiptMessage> receiptMessages) {
        this.receiptMessages = receiptMessages == null ? null : new ArrayList<>(receiptMessages);
    }

    public List<ReceiptMessage> receiptMessages() {
        return receiptMessages;
    }
}
