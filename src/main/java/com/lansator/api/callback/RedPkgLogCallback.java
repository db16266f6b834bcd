/*
 * Reports the red-package log list to the user-package RedPkgLogCallback. It sends 200 for a
 * non-empty list, 403 when the list is null or empty, and 404 with a null model when the request
 * fails.
 */
package com.lansator.api.callback;

import java.net.HttpURLConnection;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.usercenter.RedPkgLogResult;

class RedPkgLogCallback implements ApiCallback<RedPkgLogResult> {
    final com.lansator.api.user.callback.RedPkgLogCallback listener;
    final SportsApi parent;
    RedPkgLogCallback(SportsApi parent,com.lansator.api.user.callback.RedPkgLogCallback listener){
        this.parent=parent;this.listener=listener;
    }
    @Override
    public void onSuccess(long requestId, RedPkgLogResult model, String responseString) {
        // Only the presence of data is checked here, not the result code
        boolean b = model.getData()!=null&&!model.getData().isEmpty();
        // Example: three entries with a non-zero code still report 200, while zero entries give
        // 403.
        listener.onLogResult(b?HttpURLConnection.HTTP_OK:HttpURLConnection.HTTP_FORBIDDEN,model);
    }

    @Override
    public void onFailure(long requestId, String errorMsg, String responseString) {
        listener.onLogResult(HttpURLConnection.HTTP_NOT_FOUND,null);
    }


}
