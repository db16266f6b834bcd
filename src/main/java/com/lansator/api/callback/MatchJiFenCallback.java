/*
 * Reports the MatchJiFenInfo reply for MatchDataRepository.requestRank to OddsApi.RankCallback.
 * The status is 200 when the code is 0 and data exists, 400 otherwise, and 404 with a null model
 * when the request fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.MatchJiFenInfo;

class MatchJiFenCallback implements ApiCallback<MatchJiFenInfo> {
    final OddsApi.RankCallback listener;
    final MatchDataRepository parent;
    MatchJiFenCallback(MatchDataRepository parent,OddsApi.RankCallback listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, MatchJiFenInfo model, String responseString) {
        boolean bool=model.getCode()==0&&model.getData()!=null;
        listener.onRankLoaded(bool?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }

    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onRankLoaded(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
