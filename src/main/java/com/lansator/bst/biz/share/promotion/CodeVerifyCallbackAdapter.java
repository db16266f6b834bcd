/*
 * Unwraps the ApiRequestResponse2 of an invite code verification into a CodeVerifyCallback call
 * with a success flag, the alert text and the CodeVerifyModel.
 */
package com.lansator.bst.biz.share.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.share.CodeVerifyModel;

class CodeVerifyCallbackAdapter implements ResultCallback<CodeVerifyModel> {
    final ShareApiRequester requester;
    final ShareResultCallbacks.CodeVerifyCallback callback;
    CodeVerifyCallbackAdapter(ShareApiRequester requester,
                              ShareResultCallbacks.CodeVerifyCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }
    @Override
    public void onResult(ApiRequestResponse2<CodeVerifyModel> apiRequestResponse2) {
        // Succeed is true only when hasError() is false. The alert and model are handed over as
        // they are, error or not, so the callback reads them together with the flag.
        callback.onCodeVerifyResult(!apiRequestResponse2.hasError(),
                apiRequestResponse2.getAlert(),
                apiRequestResponse2.getData());
    }
}
