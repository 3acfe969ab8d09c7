/*
 * Gson deserializer that turns a JSON string into the PushType constant whose getType() equals it.
 */
package com.elvilio.data.net.serializer;

import com.annimon.stream.Stream;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.elvilio.data.net.model.PushType;

import java.lang.reflect.Type;

public class PushNetSerializer implements JsonDeserializer<PushType>{
    @Override
    public PushType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // single() throws when no constant matches or when more than one does, so an unknown push
        // type fails the parse.
        return Stream.of(PushType.values())
                .filter(type -> type.getType().equals(json.getAsString()))
                .single();
    }
}
