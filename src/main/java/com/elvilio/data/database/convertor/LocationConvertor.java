/*
 * Stores each LocationTypeProvider as its enum constant name and restores it with valueOf, which
 * throws for any unknown or renamed name.
 */
package com.elvilio.data.database.convertor;

import androidx.room.TypeConverter;

import com.elvilio.domain.model.LocationTypeProvider;

public class LocationConvertor {

    @TypeConverter
    public String encodeProviderType(LocationTypeProvider type) {
        return type.name();
    }

    @TypeConverter
    public LocationTypeProvider decodeProviderType(String type) {
        return LocationTypeProvider.valueOf(type);
    }

}
