package com.lansator.api.callback;

import com.lansator.data.api.listener.SideBarListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.usercenter.SideBar;

/**
 * 获取侧栏数目
 */
class SideBarCallback implements ApiCallback<SideBar> {
    final AccountApi owner;
    final SideBarListener callback;


    SideBarCallback(AccountApi owner, SideBarListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, SideBar data, String message) {
        // Needs code 0 and a non-null count payload; zero counts still pass.
        boolean res = data.getCode() == 0 && data.getData() != null;
        callback.onSideBarLoaded(res ? 200 : 400, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        // Request failure gives 404 and no model.
        callback.onSideBarLoaded(404, null);
    }
}
