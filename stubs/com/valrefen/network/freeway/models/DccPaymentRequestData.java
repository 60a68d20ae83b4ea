// Stands in for com.valrefen.network.freeway.models.DccPaymentRequestData of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class DccPaymentRequestData {

    public static DccPaymentRequestDataBuilder builder() {
        return new DccPaymentRequestDataBuilder();
    }

    public static class DccPaymentRequestDataBuilder {

        public DccPaymentRequestData build() {
            return new DccPaymentRequestData();
        }
    }
}
