// Stands in for com.valrefen.network.freeway.models.HealthcareData of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class HealthcareData {

    public static HealthcareDataBuilder builder() {
        return new HealthcareDataBuilder();
    }

    public static class HealthcareDataBuilder {

        public HealthcareData build() {
            return new HealthcareData();
        }
    }
}
