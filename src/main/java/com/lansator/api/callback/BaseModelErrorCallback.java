/*
 * Passes a withdraw request's result to WithdrawCallback as an HTTP-style status. Code 0 gives 200
 * and any other code gives 400, both with the model attached; failure sends 404 and null.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.api.user.callback.WithdrawCallback;

class BaseModelErrorCallback implements ApiCallback<ABaseModel>{
    final WithdrawCallback listener;
    final SportsApi parent;
    BaseModelErrorCallback(SportsApi parent,WithdrawCallback listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, ABaseModel model, String responseString) {
        // Example: code 0 gives 200, and code 1 gives 400.
        boolean bool=model.getCode()==0;
        listener.onWithdrawResult(bool? HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }

    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onWithdrawResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
