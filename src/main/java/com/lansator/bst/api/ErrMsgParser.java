/*
 * Unwraps the same code, errMsg and Msg envelope as ErrMsgDefaultParser and throws ApiException
 * with the message when code is not 0, but returns Data exactly as found.
 */
package com.lansator.bst.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansator.api.ApiException;
import com.lansator.api.ApiLog;
import com.lansator.api.ResponseParser;

public class ErrMsgParser implements ResponseParser {
    @Override
    public JsonElement parse(String response) throws Exception {
        ApiLog.info("response ---> " + response);

        JsonParser jsonParser = new JsonParser();
        JsonObject responseObject = jsonParser.parse(response).getAsJsonObject();
        int code = responseObject.get("code").getAsInt();
        String alert = "";

        if (responseObject.has("errMsg") && !responseObject.get("errMsg").isJsonNull()) {
            alert = responseObject.get("errMsg").getAsString();
        }

        if (responseObject.has("Msg") && !responseObject.get("Msg").isJsonNull()) {
            alert = responseObject.get("Msg").getAsString();
        }

        if(code != 0){
            throw new ApiException(code, 1, alert);
        }


        // Gson's get returns null for a missing key and JsonNull for an explicit null, so callers
        // must handle both; no default object is put in its place.
        JsonElement data = responseObject.get("Data");

        return data;
    }
}
