/*
 * Adapts a BaseModel request's ApiRequestResponse2 into a BaseModelCallback call carrying a
 * success flag, the alert text and the ABaseModel payload.
 */
package com.lansator.bst.biz.share.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelCallbackAdapter implements ResultCallback<ABaseModel> {
    final ShareApiRequester requester;
    final ShareResultCallbacks.BaseModelCallback callback;
    BaseModelCallbackAdapter(ShareApiRequester requester,
                             ShareResultCallbacks.BaseModelCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }
    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> apiRequestResponse2) {
        // The flag is computed as !hasError(). The alert and data go through as returned in both
        // outcomes, so they must be interpreted together with that flag.
        callback.onBaseModelResult(!apiRequestResponse2.hasError(),
                apiRequestResponse2.getAlert(),
                apiRequestResponse2.getData());
    }
}
