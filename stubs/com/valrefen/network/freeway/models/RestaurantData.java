// Stands in for com.valrefen.network.freeway.models.RestaurantData of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class RestaurantData {

    public static RestaurantDataBuilder builder() {
        return new RestaurantDataBuilder();
    }

    public static class RestaurantDataBuilder {

        public RestaurantData build() {
            return new RestaurantData();
        }
    }
}
