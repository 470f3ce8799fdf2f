/*
 * JSON conversion through gson. A null argument gives null.
 */
package com.weltetor.open.oil.commons.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {

    /**
     * One shared Gson serves all calls; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return object == null ? null : GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return json == null ? null : GSON.fromJson(json, clazz);
    }

    /**
     * Takes a Type rather than a Class so generic targets such as lists or maps keep their element
     * types.
     */
    public static <T> T fromJson(String json, Type type) {
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static Map<String, Object> fromJsonToObjectMap(String json) {
        // The anonymous TypeToken subclass captures Map<String, Object>; gson then turns JSON
        // numbers in such a map into Double, so 5 comes back as 5.0.
        return fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
    }
}
