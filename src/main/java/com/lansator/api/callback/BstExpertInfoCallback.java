/*
 * Maps a BstExpertInfo response onto BstExpertInfoListener.onResult. Success (200) needs code 0
 * and non-null data; anything else is 400 with the model kept, and a failed request gives 404 with
 * no model.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.net.api.listener.BstExpertInfoListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.BstExpertInfo;

class BstExpertInfoCallback implements ApiCallback<BstExpertInfo> {
    final BstExpertInfoListener listener;
    final SportsApi parent;
    BstExpertInfoCallback(SportsApi parent,BstExpertInfoListener listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, BstExpertInfo model, String responseString) {
        // A code of 0 with null data still counts as 400.
        boolean bool=model.getCode()==0&&model.getData()!=null;
        listener.onResult(bool?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_BAD_REQUEST,model);
    }
    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }
}
