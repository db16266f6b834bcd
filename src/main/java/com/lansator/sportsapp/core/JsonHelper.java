package com.lansator.sportsapp.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.lansator.sportsapp.model.DataList;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Gson parsing of server answers into the app's models. The parse methods return null for text
 * that is empty or is not JSON of the expected shape.
 */
public class JsonHelper {

    /** The servers send times as "2017-05-13 17:42:58" (see NewsComment.FDATE); ISO times still parse. */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            AppLog.logError("JsonHelper", "parse " + cls.getSimpleName(), e);
            return null;
        }
    }

    /**
     * Like fromJson, but the reader accepts the looser syntax some endpoints send (unquoted names,
     * single quotes).
     */
    public static <T> T fromJsonLenient(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            JsonReader reader = new JsonReader(new StringReader(json));
            reader.setLenient(true);
            return GSON.fromJson(reader, cls);
        } catch (RuntimeException e) {
            AppLog.logError("JsonHelper", "parse " + cls.getSimpleName(), e);
            return null;
        }
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return fromJsonLenient(json, cls);
    }

    /**
     * Parses an object that the server may send bare or wrapped as {"Data": {...}}; with
     * unwrap set, a wrapped object is read from its Data member.
     */
    public static <T> T parseResponse(String json, Class<T> cls, boolean unwrap) {
        if (!unwrap) {
            return fromJsonLenient(json, cls);
        }
        JsonElement data = dataOf(json);
        try {
            return data == null ? null : GSON.fromJson(data, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Parses a JSON array; returns null when the text is no array of that type.
     */
    public static <T> ArrayList<T> parseList(String json, Class<T> cls) {
        try {
            Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            AppLog.logError("JsonHelper", "parse list of " + cls.getSimpleName(), e);
            return null;
        }
    }

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        return parseList(json, cls);
    }

    /**
     * Parses one page of a list ({"HasNext":..,"TimeStamp":..,"List":[..]}), bare or inside the
     * Data member of the answer.
     */
    public static <T> DataList<T> parsePagedList(String json, Class<T> cls) {
        JsonElement data = dataOf(json);
        if (data == null) {
            return null;
        }
        try {
            Type type = TypeToken.getParameterized(DataList.class, cls).getType();
            return GSON.fromJson(data, type);
        } catch (RuntimeException e) {
            AppLog.logError("JsonHelper", "parse page of " + cls.getSimpleName(), e);
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson2(Object object) {
        return GSON.toJson(object);
    }

    private static JsonElement dataOf(String json) {
        try {
            JsonElement root = new JsonParser().parse(json);
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                for (String key : new String[]{"Data", "data"}) {
                    if (object.has(key) && object.get(key).isJsonObject()) {
                        return object.get(key);
                    }
                }
            }
            return root.isJsonNull() ? null : root;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
