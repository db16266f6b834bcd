package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.net.api.listener.BaseModelErrorListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelErrorCallback implements ApiCallback<ABaseModel>{
    final BaseModelErrorListener listener;
    final SportsApi parent;
    BaseModelErrorCallback(SportsApi parent,BaseModelErrorListener listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, ABaseModel model, String responseString) {
        // Success depends on the code alone and data is not checked. Listeners get the model on
        // 200 and 400, and null on 404.
        boolean bool=model.getCode()==0;
        listener.onResult(bool? HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }

    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
