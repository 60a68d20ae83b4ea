/*
 * Room type converter that stores a list of SignaturesData as JSON text and parses it back, using
 * a shared Gson instance.
 */
package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.webservice.model.object.SignaturesData;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SignatureDataConverter {

    private static Gson gson = new Gson();


    @TypeConverter
    public static List<SignaturesData> stringSignaturesDataList(String data) {
        // A NULL column is read as an immutable empty list rather than null.
        if (data == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps the SignaturesData element type, so the parsed list holds real
        // objects.
        Type listType = new TypeToken<List<SignaturesData>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String signaturesDataToString(List<SignaturesData> list) {
        return gson.toJson(list);
    }
}
