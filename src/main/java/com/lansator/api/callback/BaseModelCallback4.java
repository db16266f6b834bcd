/*
 * Reports a plain ABaseModel reply to callback.AttentionCallback. It uses 200 when the code is 0,
 * 400 for any other code with the model still passed, and 404 with a null model when the request
 * fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.api.ask.callback;

class BaseModelCallback4 implements ApiCallback<ABaseModel>{
    final callback.AttentionCallback listener;
    final SportsApi parent;
    BaseModelCallback4(SportsApi parent,callback.AttentionCallback listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, ABaseModel model, String responseString) {
        // No data field is examined; a code of 0 alone counts as success.
        boolean bool=model.getCode()==0;
        listener.onAttentionResult(bool? HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onAttentionResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }

}
