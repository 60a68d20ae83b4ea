/*
 * Room type converter that stores the component list of a package item as JSON text and reads it
 * back with one shared Gson instance.
 */
package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.data.local.db.entity.PackageItemEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PackageMetadataConverter {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static List<PackageItemEntity.Component> stringToPackageMetadata(String data) {
        // Unlike the other list converters, a NULL column here gives a new, changeable ArrayList,
        // so callers may add components to the result.
        if (data == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the nested Component type, so Gson builds Component objects and not
        // maps.
        Type listType = new TypeToken<List<PackageItemEntity.Component>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String packageMetadataToString(List<PackageItemEntity.Component> list) {
        return gson.toJson(list);
    }

}
