package com.elvilio.data.preference.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elvilio.data.net.model.PushType;

import java.lang.reflect.Type;

public class PushTypeSerializer implements JsonSerializer<PushType> {
    @Override
    public JsonElement serialize(PushType src, Type typeOfSrc, JsonSerializationContext context) {
        // Writes toString(), which PushTypeDeserializer reads back with valueOf. toString must
        // therefore return the constant name.
        return new JsonPrimitive(src.toString());
    }
}
