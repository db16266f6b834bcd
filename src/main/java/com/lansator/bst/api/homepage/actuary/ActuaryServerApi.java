/*
 * Wraps ActuaryApiService for callers that work with callbacks. Each method gets a service for
 * ApiUrls.apiHost with a new RawJsonParser, then passes the resulting Observable and the callback
 * to the inherited subscribe.
 */
package com.lansator.bst.api.homepage.actuary;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.product.ActuaryNumberModel;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.ActuaryAnalysisModel;

import java.util.Map;

public class ActuaryServerApi extends BaseServerApi {

    public ActuaryServerApi(Context context) {
        super(context);
    }

    /**
     * 精算数量
     *
     * @param callback 回调
     */
    public void fetchActuaryNumber(ResultCallback<ActuaryNumberModel> callback) {
        // The service is requested on every call rather than held in a field, so ApiUrls.apiHost
        // is read at call time.
        ActuaryApiService apiService = requestWithParser(ApiUrls.apiHost, new RawJsonParser(), ActuaryApiService.class);
        subscribe(apiService.fetchActuaryNumber(), callback);
    }

    /**
     * 精算分析列表
     *
     * @param callback 回调
     */
    public void fetchActuaryAnalysis(Map<String, Object> map, ResultCallback<ActuaryAnalysisModel> callback) {
        ActuaryApiService apiService = requestWithParser(ApiUrls.apiHost, new RawJsonParser(), ActuaryApiService.class);
        subscribe(apiService.fetchActuaryAnalysis(map), callback);
    }
}
