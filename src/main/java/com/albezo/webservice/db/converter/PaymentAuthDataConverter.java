/*
 * Room type converter that stores a PaymentAuthData object as JSON text and rebuilds it with a
 * shared Gson instance.
 */
package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.albezo.webservice.db.entity.PaymentAuthData;

public class PaymentAuthDataConverter {

    private static Gson gson = new Gson();


    @TypeConverter
    public static PaymentAuthData stringToPaymentAuthData(String data) {
        // A NULL column gives a new default PaymentAuthData, so readers never get null.
        return data == null ? new PaymentAuthData() : gson.fromJson(data, PaymentAuthData.class);
    }

    @TypeConverter
    public static String paymentAuthDataToString(PaymentAuthData paymentAuthData) {
        return gson.toJson(paymentAuthData);
    }

}
