package com.albezo.webservice.db.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Type converters allow Room to reference complex data types.
 * This class provides type converter to support Date objects.
 */
public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
