/*
 * Loads the side bar counts into ApiCallbacks.MemberStatusCallback. A delivered reply with code 0
 * and data maps to 200, any other reply to 400, and a failed request to 404.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.usercenter.SideBar;
import com.lansator.data.api.ApiCallbacks;

import java.net.HttpURLConnection;

/**
 * 获取侧栏数目
 */
class SideBarCallback implements ApiCallback<SideBar> {
    final AccountApi owner;
    final ApiCallbacks.MemberStatusCallback callback;


    SideBarCallback(AccountApi owner, ApiCallbacks.MemberStatusCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, SideBar data, String message) {
        boolean res = data.getCode() == 0 && data.getData() != null;
        callback.onSideBarLoaded(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        // Only 404 and null reach the listener on failure; no body or message is passed.
        callback.onSideBarLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
