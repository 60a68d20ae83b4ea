// Stands in for com.valrefen.network.freeway.models.HotelData of the payment gateway client library (not served by any registry): only the members its callers use.
package com.valrefen.network.freeway.models;

public class HotelData {

    public static HotelDataBuilder builder() {
        return new HotelDataBuilder();
    }

    public static class HotelDataBuilder {

        public HotelData build() {
            return new HotelData();
        }
    }
}
