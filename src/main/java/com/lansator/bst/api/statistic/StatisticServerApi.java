package com.lansator.bst.api.statistic;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.bst.api.ApiResult;
import com.lansator.bst.model.common.AnalysisInitToken;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;

/**
 * The statistics server: the token of the analysis API and the upload of recorded events.
 */
public class StatisticServerApi extends BaseServerApi {

    public StatisticServerApi(Context context) {
        super(context);
    }

    private StatisticService service() {
        return request(ApiUrls.analysisHost + "/", StatisticService.class);
    }

    public void getAnalysisToken(ApiCallback<AnalysisInitToken> callback) {
        request(service().getToken(AppState.getUserId()), callback);
    }

    /**
     * Sends a batch of events, as one JSON array text.
     */
    public void commit(String json, ApiCallback<ApiResult> callback) {
        request(service().commit(AppState.getUserId(), json), callback);
    }
}
