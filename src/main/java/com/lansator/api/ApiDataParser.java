/*
 * Checks a response envelope for failure and returns only its Data part. A missing code counts as
 * 0 and a missing Status as 1. Any other value throws an ApiException carrying Msg, or errMsg when
 * Msg is absent or null.
 */
package com.lansator.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 解析响应中的code、Status、Msg和Data字段，出错时抛出ApiException
 */
public class ApiDataParser implements ResponseParser {

    @Override
    public JsonElement parse(String json) throws Exception {
        ApiLog.info("response ---> " + json);
        JsonElement element = new JsonParser().parse(json);
        // A body that is not a JSON object throws here; the converter turns that into an
        // ApiException.
        JsonObject jsonObject = element.getAsJsonObject();
        int code = 0, status = 1;
        if (jsonObject.has("code")) {
            code = jsonObject.get("code").getAsInt();
        }
        if (jsonObject.has("Status")) {
            status = jsonObject.get("Status").getAsInt();
        }
        String errorMsg = "";
        if (jsonObject.has("errMsg") && !jsonObject.get("errMsg").isJsonNull()) {
            errorMsg = jsonObject.get("errMsg").getAsString();
        }
        if (jsonObject.has("Msg") && !jsonObject.get("Msg").isJsonNull()) {
            errorMsg = jsonObject.get("Msg").getAsString();
        }
        // Example: {"code":0,"Status":2,"Msg":"x"} throws ApiException(0, 2, "x").
        if (code != 0 || status != 1) {
            throw new ApiException(code, status, errorMsg);
        }

        if (jsonObject.has("Data") && !jsonObject.get("Data").isJsonNull()) {
            return jsonObject.get("Data");
        } else {
            // A missing or null Data yields an empty object, so the target adapter still has an
            // object to bind.
            return new JsonParser().parse("{}");
        }

    }
}
