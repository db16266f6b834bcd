/*
 * Turns a JSON envelope with an integer code into its payload, and throws an ApiException with the
 * server's message whenever code is not 0. When the envelope has no Data field, or Data is null,
 * it returns a made-up success object, so on success the caller always gets a non-null element.
 */
package com.lansator.bst.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansator.api.ApiException;
import com.lansator.api.ApiLog;
import com.lansator.api.ResponseParser;

public class ErrMsgDefaultParser implements ResponseParser {
    @Override
    public JsonElement parse(String response) throws Exception {
        ApiLog.info("response ---> " + response);

        JsonParser jsonParser = new JsonParser();
        JsonObject responseObject = jsonParser.parse(response).getAsJsonObject();
        // A response with no code field throws here instead of taking a default.
        int code = responseObject.get("code").getAsInt();
        String alert = "";

        if (responseObject.has("errMsg") && !responseObject.get("errMsg").isJsonNull()) {
            alert = responseObject.get("errMsg").getAsString();
        }

        // Read after errMsg, so when both keys are present Msg wins; with neither, the alert stays
        // empty.
        if (responseObject.has("Msg") && !responseObject.get("Msg").isJsonNull()) {
            alert = responseObject.get("Msg").getAsString();
        }

        if(code != 0){
            throw new ApiException(code, 1, alert);
        }

        if (responseObject.has("Data") && !responseObject.get("Data").isJsonNull()) {
            return responseObject.get("Data");
        } else {
            DefaultData data = new DefaultData(true);
            Gson gson = new Gson();
            return gson.toJsonTree(data);
        }

    }

    /**
     * Gson serializes this through its field, giving {"success": true}.
     */
    public static class DefaultData {

        private boolean success;

        public DefaultData(boolean success) {
            this.success = success;
        }

        public boolean getSuccess() {
            return success;
        }
    }
}
