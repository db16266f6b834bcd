package com.lansator.sportsapp.util;

import com.ab.http.AbStringHttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response listener that receives the answer as a JSON object; an answer that is not JSON is
 * reported as a failure.
 */
public class BSTJsonHttpResponseHandler extends AbStringHttpResponseListener {

    @Override
    public final void onSuccess(int statusCode, String content) {
        JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (JSONException e) {
            onFailure(statusCode, content, e);
            return;
        }
        onSuccess(statusCode, json);
    }

    public void onSuccess(int statusCode, JSONObject response) {
    }
}
