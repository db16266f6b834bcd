/*
 * Forwards a RecommendJinYuManTangHisResult response to OddsApi.JinYuManTangHisCallback, reducing
 * it to a status code and model.
 */
package com.lansator.api.callback;

import com.lansator.api.service.OddsApi;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangHisResult;

import java.net.HttpURLConnection;

class JinYuManTangHisCallback implements ApiCallback<RecommendJinYuManTangHisResult> {
    private final MemberApi owner;
    private final OddsApi.JinYuManTangHisCallback callback;

    JinYuManTangHisCallback(MemberApi owner, OddsApi.JinYuManTangHisCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, RecommendJinYuManTangHisResult bstProductResult, String extInfo) {
        // 200 requires code 0 and data. Anything else is 400 with the model still passed, for
        // example code 0 with null data.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null);
        int state = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST;
        this.callback.onResult(state, bstProductResult);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Failed requests also report 400, so a null model is the only sign that no response
        // arrived.
        this.callback.onResult(HttpURLConnection.HTTP_BAD_REQUEST, null);
    }
}
