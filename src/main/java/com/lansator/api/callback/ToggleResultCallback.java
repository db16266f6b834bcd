/*
 * Reports the result of a group state toggle to ui.GroupStateCallback together with a state flag
 * fixed at construction. Success and server rejection echo the requested flag, while transport
 * failure sends its inverse, so the listener gets the state opposite to the one requested.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.data.api.ui;

import java.net.HttpURLConnection;

class ToggleResultCallback implements ApiCallback<ABaseModel> {
    final MemberApi owner;
    final ui.GroupStateCallback callback;
    final boolean flag;

    ToggleResultCallback(MemberApi owner, ui.GroupStateCallback callback, boolean flag) {
        this.owner = owner;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void onSuccess(long l, ABaseModel baseModel, String s) {
        boolean ok = baseModel.getCode() == 0;
        // A non-zero code still echoes flag unchanged, only with status 400.
        callback.onGroupStateResult(ok ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, flag, baseModel);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        // The flag is inverted here, and the model is null because no reply arrived.
        callback.onGroupStateResult(HttpURLConnection.HTTP_NOT_FOUND, !flag, null);
    }
}
