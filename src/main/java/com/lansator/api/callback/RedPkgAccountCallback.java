package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.net.api.listener.RedPkgAccountListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.usercenter.RedPkgAccountResult;

class RedPkgAccountCallback implements ApiCallback<RedPkgAccountResult> {
    final RedPkgAccountListener listener;
    final SportsApi parent;
    RedPkgAccountCallback(SportsApi parent,RedPkgAccountListener listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, RedPkgAccountResult model, String responseString) {
        // Code 0 alone is not enough, because data must also be present. Missing either gives 400,
        // and the listener still receives the model.
        boolean b = model.getCode()==0&&model.getData()!=null;
        listener.onResult(b? HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
