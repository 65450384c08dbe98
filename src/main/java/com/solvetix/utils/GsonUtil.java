package com.solvetix.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

/**
 * JSON conversion of the request and reply beans. Fields are keyed by their Java names, enums by
 * their constant names, and null fields are left out.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * 对象转json
     */
    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * json转对象. The text is parsed as the type of typeToken (the template), not as the class of
     * obj, which callers may give of another class. obj is what comes back when the text is empty
     * or cannot be parsed into that type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T jsonToObj(String json, Object obj, TypeToken<T> typeToken) {
        try {
            T result = gson.fromJson(json, typeToken.getType());
            if (result != null) {
                return result;
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return (T) obj;
    }
}
