// Stands in for com.valrefen.network.freeway.models.DccRateRequestData of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class DccRateRequestData {

    public static DccRateRequestDataBuilder builder() {
        return new DccRateRequestDataBuilder();
    }

    public static class DccRateRequestDataBuilder {

        public DccRateRequestData build() {
            return new DccRateRequestData();
        }
    }
}
