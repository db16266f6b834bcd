/*
 * Reports red-package user info to the listener of the same name in the user callback package. 200
 * needs only a code of 0, other codes give 400 with the model, and a request failure gives 404
 * with null.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.usercenter.RedPkgUserResult;

class RedPkgUserCallback implements ApiCallback<RedPkgUserResult> {
    final com.lansator.api.user.callback.RedPkgUserCallback listener;
    final SportsApi parent;
    RedPkgUserCallback(SportsApi parent,com.lansator.api.user.callback.RedPkgUserCallback listener){
        this.parent=parent;this.listener=listener;
    }

    @Override
    public void onSuccess(long requestId, RedPkgUserResult model, String responseString) {
        // No data check is made, so 200 can arrive even when the data field is empty.
        boolean b = model.getCode()==0;
        listener.onUserInfoResult(b? HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onUserInfoResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
