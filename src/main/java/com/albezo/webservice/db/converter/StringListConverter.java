/*
 * Room type converter that stores a list of strings as one JSON array column, for example
 * ["a","b"], and parses it back.
 */
package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StringListConverter {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static List<String> stringToList(String data) {
        // A NULL column gives an immutable empty list, so callers must copy it before adding
        // entries.
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String listToString(List<String> list) {
        return gson.toJson(list);
    }

}
