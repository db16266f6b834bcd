/*
 * Passes a RecommendJinYuManTangResult response to OddsApi.JinYuManTangCallback as a status code
 * and model.
 */
package com.lansator.api.callback;

import com.lansator.api.service.OddsApi;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangResult;

import java.net.HttpURLConnection;

class JinYuManTangCallback implements ApiCallback<RecommendJinYuManTangResult> {
    private final MemberApi owner;
    private final OddsApi.JinYuManTangCallback callback;

    JinYuManTangCallback(MemberApi owner, OddsApi.JinYuManTangCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, RecommendJinYuManTangResult bstProductResult, String extInfo) {
        // Code 0 plus non-null data maps to 200. Other responses map to 400, and the model is
        // still passed.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null);
        int state = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST;
        this.callback.onResult(state, bstProductResult);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Failure also reports 400, not 404, so the null model is the only sign that the request
        // failed rather than being rejected.
        this.callback.onResult(HttpURLConnection.HTTP_BAD_REQUEST, null);
    }
}
