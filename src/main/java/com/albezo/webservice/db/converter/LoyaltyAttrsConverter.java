/*
 * Room type converter that turns a list of LoyaltyAttributes into JSON text for storage and back,
 * using one shared Gson instance.
 */
package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.webservice.db.entity.LoyaltyAttributes;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class LoyaltyAttrsConverter {

    private static Gson gson = new Gson();


    @TypeConverter
    public static List<LoyaltyAttributes> stringToLoyaltyAttributesList(String data) {
        // A NULL column is read as an immutable empty list rather than null.
        if (data == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken keeps the LoyaltyAttributes element type, so Gson fills real
        // objects instead of generic maps.
        Type listType = new TypeToken<List<LoyaltyAttributes>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String loyaltyAttributesToString(List<LoyaltyAttributes> loyaltyAttributesList) {
        return gson.toJson(loyaltyAttributesList);
    }
}
