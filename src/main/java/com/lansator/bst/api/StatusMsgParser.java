/*
 * Handles the lowercase form of the envelope: code, status and msg, with the payload under data.
 */
package com.lansator.bst.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansator.api.ApiException;
import com.lansator.api.ApiLog;
import com.lansator.api.ResponseParser;

public class StatusMsgParser implements ResponseParser {
    @Override
    public JsonElement parse(String response) throws Exception {

        ApiLog.info("response ---> " + response);

        JsonParser jsonParser = new JsonParser();
        JsonObject responseObject = jsonParser.parse(response).getAsJsonObject();
        int code = responseObject.get("code").getAsInt();
        int status = responseObject.get("status").getAsInt();
        String alert = "";

        if (responseObject.has("msg") && !responseObject.get("msg").isJsonNull()) {
            alert = responseObject.get("msg").getAsString();
        }

        // Both must hold, code 0 and status 1; on failure the exception carries the code, the
        // status and the msg text, which is empty if msg is missing or null.
        if(code != 0 || status != 1){
            throw new ApiException(code, status, alert);
        }

        // Returned as it is, so a missing key gives null.
        JsonElement data = responseObject.get("data");

        return data;
    }
}
