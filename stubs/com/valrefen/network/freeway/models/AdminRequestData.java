// Stands in for com.valrefen.network.freeway.models.AdminRequestData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class AdminRequestData {


    public AdminRequestData() {
    }

    public static AdminRequestDataBuilder builder() {
        return new AdminRequestDataBuilder();
    }

    public AdminRequestDataBuilder toBuilder() {
        return new AdminRequestDataBuilder();
    }

    public static AdminRequestData basic() {
        return builder().build();
    }

    public static class AdminRequestDataBuilder {


        public AdminRequestData build() {
            return new AdminRequestData();
        }
    }
}
