/*
 * Converts a match history response into a status for OddsApi.HistoryCallback. It sends 200 for
 * code 0 with data, 400 for other replies with the model kept, and 404 with null when the request
 * fails. MatchDataRepository.requestHistory creates it.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.MatchAnalysisHis;

class MatchAnalysisCallback implements ApiCallback<MatchAnalysisHis> {
    final OddsApi.HistoryCallback listener;
    final MatchDataRepository parent;
    MatchAnalysisCallback(MatchDataRepository parent,OddsApi.HistoryCallback listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, MatchAnalysisHis model, String responseString) {
        boolean bool=model.getCode()==0&&model.getData()!=null;
        listener.onHistoryLoaded(bool?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }

    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onHistoryLoaded(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
