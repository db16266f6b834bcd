/*
 * Sends a purchase reply to CommentCallback.onBuyResult as 200 when the server code is 0 and 400
 * otherwise, using literal numbers rather than HttpURLConnection constants. A failed request gives
 * 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.data.listener.CommentCallback;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.bookask.BuyReplyResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class BuyReplyCallback implements ApiCallback<BuyReplyResult> {
    final SportsApi api;
    final CommentCallback callback;

    BuyReplyCallback(SportsApi api, CommentCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, BuyReplyResult result, String str) {
        boolean isValid = result.getCode() == 0;
        this.callback.onBuyResult(isValid ? 200 : 400, result);
        // sendPlaySuccess is posted only on success, and only after the listener has been called.
        if (isValid) {
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onBuyResult(404, null);
    }
}
