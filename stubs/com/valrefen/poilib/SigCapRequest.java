// Stands in for the payment SDK's SigCapRequest: a signature capture to run on the device, with the amount and the
// text to show while the customer signs.
package com.valrefen.poilib;

import java.math.BigDecimal;

public class SigCapRequest {
    private final BigDecimal amount;
    private final String text;

    public SigCapRequest(BigDecimal amount, String text) {
        this.amount = amount;
        this.text = text;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getText() {
        return text;
    }
}
