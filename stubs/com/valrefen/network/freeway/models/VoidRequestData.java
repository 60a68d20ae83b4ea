// Stands in for com.valrefen.network.freeway.models.VoidRequestData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class VoidRequestData {


    VoidRequestData() {
    }

    public static VoidRequestDataBuilder builder() {
        return new VoidRequestDataBuilder();
    }

    public VoidRequestDataBuilder toBuilder() {
        return new VoidRequestDataBuilder();
    }

    public static VoidRequestData basic() {
        return builder().build();
    }

    public static class VoidRequestDataBuilder {


        public VoidRequestData build() {
            return new VoidRequestData();
        }
    }
}
