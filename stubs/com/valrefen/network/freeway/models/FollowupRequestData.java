// Stands in for com.valrefen.network.freeway.models.FollowupRequestData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class FollowupRequestData {


    FollowupRequestData() {
    }

    public static FollowupRequestDataBuilder builder() {
        return new FollowupRequestDataBuilder();
    }

    public FollowupRequestDataBuilder toBuilder() {
        return new FollowupRequestDataBuilder();
    }

    public static FollowupRequestData basic() {
        return builder().build();
    }

    public static class FollowupRequestDataBuilder {


        public FollowupRequestData build() {
            return new FollowupRequestData();
        }
    }
}
