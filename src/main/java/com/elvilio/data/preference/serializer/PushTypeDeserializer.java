package com.elvilio.data.preference.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.elvilio.data.net.model.PushType;

import java.lang.reflect.Type;

public class PushTypeDeserializer implements JsonDeserializer<PushType> {
    @Override
    public PushType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Enum.valueOf needs the exact constant name that PushTypeSerializer writes. Any other
        // string throws IllegalArgumentException.
        return PushType.valueOf(json.getAsString());
    }
}
