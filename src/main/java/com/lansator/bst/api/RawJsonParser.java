/*
 * Parses the response text into a JSON tree and returns all of it, with no envelope checks, error
 * mapping or logging.
 */
package com.lansator.bst.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lansator.api.ResponseParser;

public class RawJsonParser implements ResponseParser {
    @Override
    public JsonElement parse(String response) throws Exception {
        JsonParser jsonParser = new JsonParser();

        return jsonParser.parse(response);
    }
}
