/*
 * Turns a JSON array string into a typed list with Gson, converting one element at a time, and
 * never returns null.
 */
package com.fenvoro.provider.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers over Gson.
 */
public class JsonUtil {

    /** A JSON array as a list of clazz; an empty list for empty or non-array input. */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        // The list is made first so that every early or failed exit returns it; if a later element
        // throws, the elements already converted are kept.
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            JsonElement root = new JsonParser().parse(json);
            if (root.isJsonArray()) {
                Gson gson = new Gson();
                for (JsonElement e : root.getAsJsonArray()) {
                    list.add(gson.fromJson(e, clazz));
                }
            }
        } catch (RuntimeException e) {
            // malformed JSON gives the empty list
        }
        return list;
    }
}
