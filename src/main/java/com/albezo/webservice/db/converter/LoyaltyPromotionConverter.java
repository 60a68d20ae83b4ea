/*
 * Room type converter that writes a list of LoyaltyPromotions as JSON text and parses it back,
 * using one static Gson instance.
 */
package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.webservice.db.entity.LoyaltyPromotions;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class LoyaltyPromotionConverter {

    private static Gson gson = new Gson();


    @TypeConverter
    public static List<LoyaltyPromotions> stringToLLoyaltyPromotionsList(String data) {
        // A NULL column gives an immutable empty list rather than null.
        if (data == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps the element type so Gson can build LoyaltyPromotions objects.
        Type listType = new TypeToken<List<LoyaltyPromotions>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String loyaltyPromotionsToString(List<LoyaltyPromotions> loyaltyPromotionsList) {
        return gson.toJson(loyaltyPromotionsList);
    }
}
