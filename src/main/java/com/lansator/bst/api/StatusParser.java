/*
 * Checks a code plus capitalized Status envelope the same way as StatusDefaultParser, throwing
 * ApiException unless code is 0 and Status is 1, then returns the Data element as it is.
 */
package com.lansator.bst.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansator.api.ApiException;
import com.lansator.api.ApiLog;
import com.lansator.api.ResponseParser;

public class StatusParser implements ResponseParser {
    @Override
    public JsonElement parse(String response) throws Exception {

        ApiLog.info("response ---> " + response);

        JsonParser jsonParser = new JsonParser();
        JsonObject responseObject = jsonParser.parse(response).getAsJsonObject();
        int code = responseObject.get("code").getAsInt();
        int status = responseObject.get("Status").getAsInt();
        String alert = "";

        if (responseObject.has("errMsg") && !responseObject.get("errMsg").isJsonNull()) {
            alert = responseObject.get("errMsg").getAsString();
        }

        // When both errMsg and Msg are present, this later read of Msg overwrites the alert.
        if (responseObject.has("Msg") && !responseObject.get("Msg").isJsonNull()) {
            alert = responseObject.get("Msg").getAsString();
        }

        if(code != 0 || status != 1){
            throw new ApiException(code, status, alert);
        }

        // Unlike StatusDefaultParser, there is no StatusResult fallback: a missing Data gives null
        // and an explicit null gives JsonNull.
        JsonElement data = responseObject.get("Data");

        return data;
    }
}
