/*
 * Room type converter between a PaymentMetadata object and its JSON text column, using one static
 * Gson instance.
 */
package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.albezo.webservice.db.entity.PaymentMetadata;

public class PaymentMetadataConverter {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static PaymentMetadata stringToPaymentMetadata(String data) {
        // A NULL column gives a new default PaymentMetadata instead of null.
        return data == null ? new PaymentMetadata() : gson.fromJson(data, PaymentMetadata.class);
    }

    @TypeConverter
    public static String paymentMetadataToString(PaymentMetadata data) {
        return gson.toJson(data);
    }

}
