package com.lansator.api.callback;

import com.lansator.net.api.view.PlaySuccessView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class PlaySuccessCallback implements ApiCallback<ABaseModel> {
    final MemberApi owner;
    final PlaySuccessView callback;

    PlaySuccessCallback(MemberApi owner, PlaySuccessView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, ABaseModel baseModel, String s) {
        boolean ok = baseModel.getCode() == 0;

        if (ok) {
            EventBus.getDefault().post(new sendPlaySuccess());
        }

        callback.onPlayResult(ok ? 200 : 400, baseModel);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onPlayResult(404, null);
    }
}
