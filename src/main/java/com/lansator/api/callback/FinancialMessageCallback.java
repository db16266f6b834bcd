/*
 * Reports loaded financial messages to the listener interface of the same simple name in the
 * sports callback package, which the field names by its full path.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.FinancialMessageResult;

class FinancialMessageCallback implements ApiCallback<FinancialMessageResult> {
    final com.lansator.api.sports.callback.FinancialMessageCallback listener;
    final SportsApi parent;
    FinancialMessageCallback(SportsApi parent,com.lansator.api.sports.callback.FinancialMessageCallback listener){this.parent=parent;this.listener=listener;}
    @Override
    public void onSuccess(long requestId, FinancialMessageResult model, String responseString) {
        // An empty list fails too, and the failure status here is 403, not the 400 used elsewhere.
        // For example, code 0 with zero messages gives 403.
        boolean b = model.getCode()==0&&model.getData()!=null&&!model.getData().isEmpty();
        listener.onMessageLoaded(b?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_FORBIDDEN,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onMessageLoaded(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
