/*
 * Maps a ShareTj request's ApiRequestResponse2 onto a ShareTjCallback call carrying a success
 * flag, the alert text and the ShareTjModel.
 */
package com.lansator.bst.biz.share.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.share.ShareTjModel;

class ShareTjCallbackAdapter implements ResultCallback<ShareTjModel> {
    final ShareApiRequester requester;
    final ShareResultCallbacks.ShareTjCallback callback;
    ShareTjCallbackAdapter(ShareApiRequester requester,
                           ShareResultCallbacks.ShareTjCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }
    @Override
    public void onResult(ApiRequestResponse2<ShareTjModel> apiRequestResponse2) {
        // Succeed is !hasError(). The alert and ShareTjModel are delivered as received whether the
        // request failed or not, so they should be read alongside the flag.
        callback.onShareTjResult(!apiRequestResponse2.hasError(),
                apiRequestResponse2.getAlert(),
                apiRequestResponse2.getData());
    }
}
