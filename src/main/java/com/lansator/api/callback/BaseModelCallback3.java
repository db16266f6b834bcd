package com.lansator.api.callback;

import com.lansator.api.data.listener.RewardCallback;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelCallback3 implements ApiCallback<ABaseModel> {
    final SportsApi api;
    final RewardCallback callback;

    BaseModelCallback3(SportsApi api, RewardCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, ABaseModel result, String str) {
        boolean isSuccessed = result.getCode() == 0;
        this.callback.onResult(isSuccessed ? 200 : 400, result);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onResult(404, null);
    }
}
