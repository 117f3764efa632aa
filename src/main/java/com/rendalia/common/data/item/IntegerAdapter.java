package com.rendalia.common.data.item;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Registered for both Integer and int in the holder Gson.
 */
public class IntegerAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer>{

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // Treats "" and the text "null" as 0. A non-primitive makes getAsString throw, which
            // is swallowed so getAsInt below decides.
            if(json.getAsString().equals("") || json.getAsString().equals("null")){
                return 0;
            }
        }catch (Exception ignore){

        }
        try {
            return json.getAsInt();
        } catch (NumberFormatException e) {
            // Text such as "12a" becomes a Gson syntax error rather than a bare
            // NumberFormatException.
            throw new JsonSyntaxException(e);
        }
    }
    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
