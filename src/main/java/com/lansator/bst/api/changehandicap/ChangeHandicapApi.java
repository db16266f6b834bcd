/*
 * Requests a handicap comparison for one match. Each call builds a ChangeHandicapService against
 * apiHost with a RawJsonParser, then hands the resulting Observable and the caller's callback to
 * ApiUtils.subscribe.
 */
package com.lansator.bst.api.changehandicap;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ChangeHandicapApi {
    public void loadChangeHandicap(Context context, String type, String matchId, ResultCallback<ChangeHandicapCompare> callback) {
        ChangeHandicapService rr = ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), ChangeHandicapService.class);
        // Each map entry becomes one query parameter through @QueryMap, so the keys must be the
        // names the endpoint expects.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("matchId", matchId);
        Observable<ChangeHandicapCompare> observable = rr.fetchChangeMatch(params);
        com.lansator.api.ApiUtils.subscribe(context, observable, callback);
    }
}
