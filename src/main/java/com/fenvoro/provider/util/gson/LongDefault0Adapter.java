/*
 * Lets Gson read Long fields whose JSON value may be an empty string or the text "null", turning
 * either into 0 instead of failing, and writes Longs back as JSON primitives. Gson calls
 * deserialize and serialize, which only hand off to deserializeLong and serializeLong.
 * JsonDeserializer is implemented without a type argument, so deserialize has to return Object.
 */
package com.fenvoro.provider.util.gson;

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
 * 在接收的json中针对private Long xxx;可能会成为“”使用此适配器。
 * 这样，如果接收到“”，就会取默认值0，就不会因为String转Long失败而出现异常！
 */

public class LongDefault0Adapter implements JsonDeserializer,JsonSerializer<Long> {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeLong(json,typeOfT,context);
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeLong(src,typeOfSrc,context);
    }

    public Long deserializeLong(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Any exception thrown while reading the element as text is swallowed here, so getAsLong
        // below decides the outcome.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {//定义为Long类型,如果后台返回""或者null,则返回0
                return 0l;
            }
        } catch (Exception ignore) {
        }

        // Only NumberFormatException is wrapped, for example "12a" becomes a JsonSyntaxException,
        // while "12" returns 12 and other exceptions from getAsLong pass through unchanged.
        try {
            return json.getAsLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public JsonElement serializeLong(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
