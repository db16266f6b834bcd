/*
 * Reports a plain ABaseModel reply to ModelResultListener. It sends 200 when the code is 0, 400
 * for any other code with the model still passed, and 404 with null when the request fails. No
 * data payload is checked.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.net.api.view.ModelResultListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;

class ModelResultCallback2 implements ApiCallback<ABaseModel>{
    final ModelResultListener listener;
    final MemberApi parent;
    ModelResultCallback2(MemberApi parent, ModelResultListener listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, ABaseModel model, String responseString) {
        boolean bool=model.getCode()==0;
        listener.onResult(bool? HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }

}
