package com.lansator.course.common.tools;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads response text into models with Gson. Text that is not the expected JSON reads as null
 * (an empty list for lists), so a screen shows its failure state instead of crashing.
 */
public class JsonParser2 {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    /**
     * Reads a JSON array whose items are of type.
     */
    public static <T> List<T> parseList(String json, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (json == null) {
            return list;
        }
        try {
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(GSON.fromJson(element, type));
            }
        } catch (JsonParseException | IllegalStateException e) {
            list.clear();
        }
        return list;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
