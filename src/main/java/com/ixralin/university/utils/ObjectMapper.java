/*
 * Converts objects or JSON text into a requested type with Gson; each call builds its own Gson, so
 * no state is shared.
 */
package com.ixralin.university.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class ObjectMapper {
    // Converts between types by serializing to JSON and reading it back
    public static <T> T map(Object obj, Class<T> targetType) {
        Gson gson = new GsonBuilder().create();
        String jsonString = gson.toJson(obj);
        return gson.fromJson(jsonString, targetType);
    }

    /**
     * A Type rather than a Class lets generic targets such as a List keep their element type.
     */
    public static <T> T mapArray(Object obj, Type targetType) {
        Gson gson = new GsonBuilder().create();
        String jsonString = gson.toJson(obj);
        return gson.fromJson(jsonString, targetType);
    }

    /**
     * Any argument typed as String resolves here and is parsed directly, not re-encoded.
     */
    public static <T> T map(String jsonData, Class<T> targetType) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(jsonData, targetType);
    }
}
