/*
 * Converts the ApiRequestResponse2 of an invite info request into an InviteInfoCallback call with
 * a success flag, the alert text and the InviteInfoModel.
 */
package com.lansator.bst.biz.share.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.share.InviteInfoModel;

class InviteInfoCallbackAdapter implements ResultCallback<InviteInfoModel> {
    final ShareApiRequester requester;
    final ShareResultCallbacks.InviteInfoCallback callback;
    InviteInfoCallbackAdapter(ShareApiRequester requester,
                              ShareResultCallbacks.InviteInfoCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }
    @Override
    public void onResult(ApiRequestResponse2<InviteInfoModel> apiRequestResponse2) {
        // The flag is the negation of hasError(). The alert and model are forwarded untouched in
        // both outcomes, so a consumer should pair them with the flag.
        callback.onInviteInfoResult(!apiRequestResponse2.hasError(),
                apiRequestResponse2.getAlert(),
                apiRequestResponse2.getData());
    }
}
