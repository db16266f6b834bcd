package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.data.api.ui;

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
        callback.onGroupStateResult(ok ? 200 : 400, flag, baseModel);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onGroupStateResult(404, !flag, null);
    }
}
