/*
 * Forwards a FiveFuture response to OddsApi.FutureCallback with a side flag taken from the
 * homeFlag string given at construction. The status is 200 for code 0 with data, 400 otherwise,
 * and 404 when the request fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.FiveFuture;

class FiveFutureCallback implements ApiCallback<FiveFuture> {
    final OddsApi.FutureCallback listener;
    final String homeFlag;
    final MatchDataRepository parent;
    FiveFutureCallback(MatchDataRepository parent,OddsApi.FutureCallback listener,String homeFlag){
        this.parent=parent;this.listener=listener;this.homeFlag=homeFlag;
    }

    @Override
    public void onSuccess(long requestId, FiveFuture model, String responseString) {
        boolean bool=model.getCode()==0&&model.getData()!=null;
        // The flag is true only for exactly "home": "Home", "away" or null all give false. Calling
        // equals on the literal cannot throw on null.
        listener.onFutureLoaded(bool?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model,"home".equals(homeFlag));
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        // The flag is still reported on failure, so the listener knows which side the 404 belongs
        // to.
        listener.onFutureLoaded(HttpURLConnection.HTTP_NOT_FOUND,null,"home".equals(homeFlag));
    }

}
