/*
 * Gson deserializer for Date fields. It reads the value as a string, strips a /Date(...)/ wrapper
 * and builds the date from the millisecond number, falling back to the current time when that
 * fails.
 */
package com.lansator.api;

import android.annotation.SuppressLint;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class DateDeserializer implements JsonDeserializer<Date> {

    final ApiConverterFactory converter;

    DateDeserializer(ApiConverterFactory converter) {
        this.converter = converter;
    }

    @SuppressLint("UseValueOf")
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-primitive value throws here, outside the fallback below.
        String time = json.getAsJsonPrimitive().getAsString();
        // Group 2 holds the digits. For /Date(1493218302277+0800)/ this gives 1493218302277, and
        // the +0800 or -0800 offset part is dropped.
        Pattern pattern = Pattern.compile("\\/(Date\\((-?.*?)([+-].*)?\\))\\/");
        Matcher matcher = pattern.matcher(time);

        // 格式如 /Date(1493218302277+0800)/，取出其中的毫秒数，解析失败时返回当前时间
        try {
            // Text that does not match is kept whole, so a plain number such as "12345" still
            // parses to Date(12345); any other non-numeric text yields the current time.
            return new Date(new Long(matcher.replaceAll("$2")));
        } catch (Exception e) {
            return new Date();
        }
    }
}
