package com.lansator.api.callback;

import com.lansator.net.api.view.GroupStateView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;

class ToggleResultCallback implements ApiCallback<ABaseModel> {
    final MemberApi owner;
    final GroupStateView callback;
    final boolean flag;

    ToggleResultCallback(MemberApi owner, GroupStateView callback, boolean flag) {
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
