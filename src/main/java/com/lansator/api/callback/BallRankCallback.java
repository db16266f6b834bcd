/*
 * Turns a ball-rank response into a status for OddsApi.BallRankCallback. It sends 200 when the
 * code is 0 and data is present, 400 otherwise with the model kept, and 404 when the request
 * fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.redpkgpool.BallRank;

class BallRankCallback implements ApiCallback<BallRank> {
    final OddsApi.BallRankCallback listener;
    final MemberApi parent;
    BallRankCallback(MemberApi parent,OddsApi.BallRankCallback listener){this.parent=parent;this.listener=listener;}
    @Override
    public void onSuccess(long requestId, BallRank model, String responseString) {
        boolean bool=model.getCode()==0&&model.getData()!=null;
        listener.onBallRank(bool?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        // On failure there is no model, so the listener receives null and must handle it.
        listener.onBallRank(HttpURLConnection.HTTP_NOT_FOUND,null);
    }

}
