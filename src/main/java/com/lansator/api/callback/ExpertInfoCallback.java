/*
 * Delivers expert details to AskContract.ExpertInfoView, but unlike the other callbacks it passes
 * only the data part, not the whole result.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.bookask.ExpertInfoResult;

class ExpertInfoCallback implements ApiCallback<ExpertInfoResult> {
    final AskContract.ExpertInfoView listener;
    final SportsApi parent;
    ExpertInfoCallback(SportsApi parent,AskContract.ExpertInfoView listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, ExpertInfoResult model, String responseString) {
        // A null model is also checked, so a null reply becomes 400 instead of reaching getCode.
        // On 400 the listener gets null rather than partial data.
        boolean b = model!=null&&model.getCode()==0&&model.getData()!=null;
        listener.onExpertLoaded(b?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,b?model.getData():null);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onExpertLoaded(HttpURLConnection.HTTP_NOT_FOUND,null);
    }

}
