/*
 * Handles a reward submission reply for OddsApi.RewardSubmitCallback and broadcasts success on the
 * default EventBus. Code 0 triggers a sendPlaySuccess post and a 200 result, any other code gives
 * 400, and transport failure gives 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class PlaySuccessCallback implements ApiCallback<ABaseModel> {
    final MemberApi owner;
    final OddsApi.RewardSubmitCallback callback;

    PlaySuccessCallback(MemberApi owner, OddsApi.RewardSubmitCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, ABaseModel baseModel, String s) {
        // Only the code is checked; data is not required.
        boolean ok = baseModel.getCode() == 0;

        if (ok) {
            EventBus.getDefault().post(new sendPlaySuccess());
        }

        // The literals 200, 400 and 404 are the same values as the HttpURLConnection constants
        // used by the sibling callbacks.
        callback.onRewardSubmitted(ok ? 200 : 400, baseModel);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onRewardSubmitted(404, null);
    }
}
