// Stands in for com.valrefen.network.freeway.models.PurchaseTotals of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

import java.math.BigDecimal;

public class PurchaseTotals {

    public BigDecimal chargeAmount;

    /** The tip within the charge amount, set once the cardholder chose it. */
    public BigDecimal tipAmount;

    PurchaseTotals(BigDecimal chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public BigDecimal chargeAmount() {
        return chargeAmount;
    }

    public static PurchaseTotalsBuilder builder() {
        return new PurchaseTotalsBuilder();
    }

    public PurchaseTotalsBuilder toBuilder() {
        PurchaseTotalsBuilder b = new PurchaseTotalsBuilder();
        b.chargeAmount = chargeAmount;
        return b;
    }

    public static class PurchaseTotalsBuilder {

        private BigDecimal chargeAmount;

        public PurchaseTotalsBuilder chargeAmount(BigDecimal chargeAmount) {
            this.chargeAmount = chargeAmount;
            return this;
        }

        public PurchaseTotals build() {
            return new PurchaseTotals(chargeAmount);
        }
    }
}
