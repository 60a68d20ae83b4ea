/*
 * Room type converter between a list of LoyaltyItems and its JSON text form, using one Gson
 * instance shared by both directions.
 */
package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.webservice.db.entity.LoyaltyItems;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class LoyaltyItemConverter {

    private static Gson gson = new Gson();


    @TypeConverter
    public static List<LoyaltyItems> stringToLoyaltyItemsList(String data) {
        // A NULL column gives an immutable empty list, so callers need no null check but cannot
        // add to it.
        if (data == null) {
            return Collections.emptyList();
        }
        // The TypeToken carries the generic element type, so the parsed list holds LoyaltyItems
        // objects.
        Type listType = new TypeToken<List<LoyaltyItems>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String loyaltyItemsToString(List<LoyaltyItems> loyaltyItemsList) {
        return gson.toJson(loyaltyItemsList);
    }
}
