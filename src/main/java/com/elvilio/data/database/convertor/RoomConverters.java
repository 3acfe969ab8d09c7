/*
 * Converts Date to epoch milliseconds and back for Room, passing null through unchanged in both
 * directions.
 */
package com.elvilio.data.database.convertor;

import androidx.room.TypeConverter;

import java.util.Date;

public class RoomConverters {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
