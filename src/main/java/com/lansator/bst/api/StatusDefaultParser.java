/*
 * Unwraps an envelope that must carry both an integer code and a capitalized Status. Success needs
 * code 0 and Status 1; anything else becomes an ApiException that holds both values and the server
 * message. A missing or null Data is replaced by a StatusResult, so callers still get the message
 * text.
 */
package com.lansator.bst.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansator.api.ApiException;
import com.lansator.api.ApiLog;
import com.lansator.api.ResponseParser;

public class StatusDefaultParser implements ResponseParser {
    @Override
    public JsonElement parse(String response) throws Exception {

        ApiLog.info("response ---> " + response);

        JsonParser jsonParser = new JsonParser();
        JsonObject responseObject = jsonParser.parse(response).getAsJsonObject();
        int code = responseObject.get("code").getAsInt();
        // A missing Status field throws here, before any message is read.
        int status = responseObject.get("Status").getAsInt();
        String alert = "";

        if (responseObject.has("errMsg") && !responseObject.get("errMsg").isJsonNull()) {
            alert = responseObject.get("errMsg").getAsString();
        }

        if (responseObject.has("Msg") && !responseObject.get("Msg").isJsonNull()) {
            alert = responseObject.get("Msg").getAsString();
        }

        // Example: code 0 with Status 2 still throws, as ApiException(0, 2, alert).
        if(code != 0 || status != 1){
            throw new ApiException(code, status, alert);
        }

        if (responseObject.has("Data") && !responseObject.get("Data").isJsonNull()) {
            return responseObject.get("Data");
        } else {
            // Gson serializes this to {"success": true, "message": alert}, where alert is the Msg
            // value, or else errMsg, or else an empty string.
            StatusResult data = new StatusResult(true, alert);
            Gson gson = new Gson();
            return gson.toJsonTree(data);
        }

    }

    public static class StatusResult {

        private boolean success;
        private String message;

        public StatusResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public boolean getSuccess() {
            return success;
        }
    }
}
