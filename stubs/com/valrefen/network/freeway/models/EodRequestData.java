// Stands in for com.valrefen.network.freeway.models.EodRequestData of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class EodRequestData {

    public static EodRequestDataBuilder builder() {
        return new EodRequestDataBuilder();
    }

    public static class EodRequestDataBuilder {

        public EodRequestData build() {
            return new EodRequestData();
        }
    }
}
