// Stands in for com.valrefen.network.freeway.models.AutoRentalData of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class AutoRentalData {

    public static AutoRentalDataBuilder builder() {
        return new AutoRentalDataBuilder();
    }

    public static class AutoRentalDataBuilder {

        public AutoRentalData build() {
            return new AutoRentalData();
        }
    }
}
