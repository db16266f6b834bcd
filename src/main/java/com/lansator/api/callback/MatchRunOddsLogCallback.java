/*
 * Sends the run odds log fetched by MatchDataRepository.loadRunOddsLog to
 * ApiCallbacks.RunOddsLogCallback as a status and model, or 404 and null if the request fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;
import com.lansator.api.network.ApiCallbacks;

class MatchRunOddsLogCallback implements ApiCallback<MatchRunOddsLog> {
    final ApiCallbacks.RunOddsLogCallback listener;
    final MatchDataRepository parent;
    MatchRunOddsLogCallback(MatchDataRepository parent,ApiCallbacks.RunOddsLogCallback listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, MatchRunOddsLog model, String responseString) {
        // An empty log counts as 400 just like a non-zero code, so 200 means the log had at least
        // one entry.
        boolean bool=model.getCode()==0&&model.getData()!=null&&!model.getData().isEmpty();
        listener.onRunLogLoaded(bool?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onRunLogLoaded(HttpURLConnection.HTTP_NOT_FOUND,null);
    }

}
