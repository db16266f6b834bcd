/*
 * Hands a RecommendSteward response to RecommendStewardListener.onResult: 200 for code 0 with
 * non-null data, 400 otherwise, and 404 with a null model on failure.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.net.api.view.RecommendStewardListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.recommend.RecommendSteward;

class RecommendStewardCallback implements ApiCallback<RecommendSteward> {
    final RecommendStewardListener listener;
    final MemberApi parent;
    RecommendStewardCallback(MemberApi parent,RecommendStewardListener listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, RecommendSteward model, String responseString) {
        // Code 0 with null data is reported as 400, so 200 implies data was present when checked.
        boolean bool=model.getCode()==0&&model.getData()!=null;
        listener.onResult(bool?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }

}
