/*
 * Reports red-package account data to the RedPkgAccountCallback in the user callback package,
 * named by full path because it shares this class's simple name.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.usercenter.RedPkgAccountResult;

class RedPkgAccountCallback implements ApiCallback<RedPkgAccountResult> {
    final com.lansator.api.user.callback.RedPkgAccountCallback listener;
    final SportsApi parent;
    RedPkgAccountCallback(SportsApi parent,com.lansator.api.user.callback.RedPkgAccountCallback listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, RedPkgAccountResult model, String responseString) {
        // Success needs code 0 and non-null data; otherwise the listener gets 400 with the model,
        // and a failed request sends 404 with null.
        boolean b = model.getCode()==0&&model.getData()!=null;
        listener.onAccountResult(b? HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onAccountResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
