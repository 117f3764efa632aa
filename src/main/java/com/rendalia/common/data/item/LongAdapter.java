/*
 * Gson adapter for Long that reads blank or "null" text as 0 and writes values as JSON numbers.
 * HolderBeanTypeAdapter registers it for both long and Long.
 */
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

public class LongAdapter implements JsonSerializer<Long>, JsonDeserializer<Long>{

    @Override
    public Long deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // getAsString throws for arrays and objects, and that exception is ignored so
            // getAsLong decides. For example, "" gives 0L and "42" gives 42.
            if(json.getAsString().equals("") || json.getAsString().equals("null")){//定义为long类型,如果后台返回""或者null,则返回0
                return 0L;
            }
        }catch (Exception ignore){

        }
        try {
            return json.getAsLong();
        } catch (NumberFormatException e) {
            // Text such as "abc" fails to parse and is reported as a JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }
    @Override
    public JsonElement serialize(Long src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
