/*
 * Room type converter that stores a list of CTOEntryValueSetDetails as JSON text in one column and
 * reads it back with a shared Gson instance.
 */
package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.webservice.db.entity.CTOEntryValueSetDetails;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class CTOEntryValueSetDetailsConverter implements Serializable {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static List<CTOEntryValueSetDetails> stringToCTOEntrySetValuesList(String data) {
        // A NULL column becomes an immutable empty list, so readers never get null but cannot add
        // to the result.
        if (data == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps the element type, which a plain List class object would lose, so
        // Gson builds CTOEntryValueSetDetails objects instead of maps.
        Type listType = new TypeToken<List<CTOEntryValueSetDetails>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String ctoEntrySetValuesToString(List<CTOEntryValueSetDetails> data) {
        return gson.toJson(data);
    }

}
