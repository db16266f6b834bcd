/*
 * Wraps another ApiCallback and turns a raw injury response into an InjuryInfo. onSuccess passes
 * the response text to parseInjuryResponse, which copies code, errMsg, hTeam and aTeam into a new
 * JSON object and turns Data.home and Data.away from keyed objects into arrays of their values
 * before Gson binds the result to InjuryInfo. Every parse outcome, including exceptions, is
 * reported through the wrapped onSuccess with id 1, falling back to an empty InjuryInfo. Only
 * onFailure forwards a failure.
 */
package com.lansator.api.request;

import com.google.gson.Gson;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.InjuryInfo;

import org.json.JSONArray;
import org.json.JSONObject;

class InjuryInfoCallback implements ApiCallback {
    final DataApi owner;
    final ApiCallback callback;

    InjuryInfoCallback(DataApi dataApi, ApiCallback callback) {
        this.owner = dataApi;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, Object result, String responseString) {
        // The cast to String happens outside the try block, so a non-String result throws to the
        // caller instead of producing an empty InjuryInfo.
        parseInjuryResponse(requestId, (String) result, responseString);
    }

    // Turns the keyed "home"/"away" objects of the response into arrays before parsing it into InjuryInfo
    public void parseInjuryResponse(final long id, final String result, final String net_result) {
        try {
            // Parsing works on net_result, the raw response text; malformed JSON throws here and
            // lands in the catch below.
            final JSONObject jsonObject = new JSONObject(net_result);
            // The opt getters return defaults for missing keys instead of throwing, so an
            // incomplete envelope still parses.
            final int code = jsonObject.optInt("code");
            final String errMsg = jsonObject.optString("errMsg");
            final String hTeam = jsonObject.optString("hTeam");
            final String aTeam = jsonObject.optString("aTeam");
            final JSONObject resultJsonObject = new JSONObject();
            resultJsonObject.put("code", code);
            resultJsonObject.put("errMsg", errMsg);
            resultJsonObject.put("hTeam", hTeam);
            resultJsonObject.put("aTeam", aTeam);
            final JSONArray homeJsonArray = new JSONArray();
            final JSONArray awayJsonArray = new JSONArray();
            final JSONObject dataObject = jsonObject.optJSONObject("Data");
            final JSONObject dataObject2 = new JSONObject();
            // Without a "Data" object, Data is written as an empty object with no home or away
            // key.
            if (dataObject != null) {
                final JSONObject homeObject = dataObject.optJSONObject("home");
                if (homeObject != null && homeObject.length() > 0) {
                    // Keys are discarded and only the values are kept. An empty "home" object
                    // is skipped and leaves the home array empty.
                    final JSONArray jsonArray = homeObject.names();
                    for (int length = jsonArray.length(), i = 0; i < length; ++i) {
                        // For example, {"3":{..},"7":{..}} becomes [{..},{..}], in the order
                        // names() returns the keys.
                        homeJsonArray.put(homeObject.get(jsonArray.getString(i)));
                    }
                }
                dataObject2.put("home", homeJsonArray);
                final JSONObject awayObject = dataObject.optJSONObject("away");
                if (awayObject != null && awayObject.length() > 0) {
                    final JSONArray awayArray = awayObject.names();
                    for (int legnth2 = awayArray.length(), k = 0; k < legnth2; ++k) {
                        awayJsonArray.put(awayObject.get(awayArray.getString(k)));
                    }
                }
                dataObject2.put("away", awayJsonArray);
            }
            // Data is always present in the rebuilt object, even when the response had none.
            resultJsonObject.put("Data", dataObject2);
            final Gson gson = new Gson();
            final String resultString = resultJsonObject.toString();
            final InjuryInfo injuryInfo = gson.fromJson(resultString, InjuryInfo.class);
            // The null check means the wrapped callback never receives a null InjuryInfo.
            if (injuryInfo != null) {
                // The id is fixed at 1 whatever id came in.
                this.callback.onSuccess(1L, injuryInfo, net_result);
            } else {
                this.callback.onSuccess(1L, new InjuryInfo(), net_result);
            }
        } catch (Exception e) {
            // Any exception, including a Gson type mismatch, still reports success with an empty
            // InjuryInfo, so only net_result shows the original data.
            this.callback.onSuccess(1L, new InjuryInfo(), net_result);
        }
    }

    @Override
    public void onFailure(final long id, final String result, final String error_msg) {
        // Only error_msg is forwarded; the id becomes 1 and the result null.
        this.callback.onFailure(1L, null, error_msg);
    }
}
