/*
 * Turns the raw ApiRequestResponse2 from an action request into the three-value ActionCallback
 * call: a success flag, the alert text and the ABaseModel data.
 */
package com.lansator.bst.biz.share.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class ActionCallbackAdapter implements ResultCallback<ABaseModel> {
    final ShareApiRequester requester;
    final ShareResultCallbacks.ActionCallback callback;
    ActionCallbackAdapter(ShareApiRequester requester,
                          ShareResultCallbacks.ActionCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }
    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> apiRequestResponse2) {
        // Success is the inverse of hasError. The alert and data are passed on unchanged whether
        // or not the response carried an error, so the receiver should read them against the flag.
        callback.onActionResult(!apiRequestResponse2.hasError(),
                apiRequestResponse2.getAlert(),
                apiRequestResponse2.getData());
    }
}
