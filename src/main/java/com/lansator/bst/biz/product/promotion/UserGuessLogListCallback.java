/*
 * Forwards the UserGuessLogModel list from PromotionProductApi.loadUserGuessLogs to
 * UserGuessLogListListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.guess.UserGuessLogModel;

import java.util.ArrayList;

/**
 * 用户竞猜记录
 */
class UserGuessLogListCallback implements ResultCallback<ArrayList<UserGuessLogModel>> {
    final PromotionProductApi requester;
    final PromotionCallbacks.UserGuessLogListListener listener;

    UserGuessLogListCallback(PromotionProductApi requester, PromotionCallbacks.UserGuessLogListListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ArrayList<UserGuessLogModel>> response) {
        // The flag needs both no error and code 0. getData() is passed on unchecked, so the
        // listener should not rely on the list when the flag is false.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
