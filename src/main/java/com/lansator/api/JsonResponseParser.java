/*
 * Logs the body and parses it whole, with no envelope checks; malformed JSON throws from Gson.
 */
package com.lansator.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class JsonResponseParser implements ResponseParser {
    @Override
    public JsonElement parse(String json) throws Exception {
        ApiLog.info("ApiResponse:" + json);
        return new JsonParser().parse(json);
    }
}
