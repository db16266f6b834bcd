/*
 * Re-reads the raw response as JSON and reports its "Message" text with a status: 200 when "Code"
 * is 1, 400 otherwise. A body that is not valid JSON gets 400 with a fixed failure text. A failed
 * request gets 404 with that same text.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import com.lansator.api.http.ApiCallback;
import com.lansator.api.user.callback.JsonMessageView;

class JsonMessageCallback implements ApiCallback<Object> {

    final SportsApi _this;

    final JsonMessageView callback;

    JsonMessageCallback(SportsApi _this, JsonMessageView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, Object data, String json) {
        boolean success;
        try {
            // The object is turned back into text and parsed again; a body that does not print as
            // a JSON object throws JSONException and lands in the catch branch.
            JSONObject object = new JSONObject(data.toString());
            // optString and optInt return an empty string and 0 for missing keys, so a body
            // without "Code" gives 400 rather than an exception.
            String messageText = object.optString("Message");
            success = 1 == object.optInt("Code");


            callback.onRequestResult(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, messageText);

        } catch (JSONException e) {

            callback.onRequestResult(HttpURLConnection.HTTP_BAD_REQUEST, "发送失败");
        }
    }

    @Override
    public void onFailure(long id, String content, String error) {

        callback.onRequestResult(HttpURLConnection.HTTP_NOT_FOUND, "发送失败");
    }
}
