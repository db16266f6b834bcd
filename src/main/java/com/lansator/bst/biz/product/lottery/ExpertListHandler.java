/*
 * Turns an expert-list API response into the listener's callback, passing the alert text, a
 * success flag and the data.
 */
package com.lansator.bst.biz.product.lottery;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ExpertListModle;

class ExpertListHandler implements ResultCallback<ExpertListModle> {
    final LotteryLoader loader;
    final LotteryCallbacks.ExpertListListener listener;

    ExpertListHandler(LotteryLoader loader, LotteryCallbacks.ExpertListListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertListModle> response) {
        String msg = response.getAlert();
        // Success holds when there is no error, or when data arrived despite an error. Data can
        // therefore be null on success, and listeners must check it.
        boolean success = !response.hasError() || response.getData() != null;
        listener.onExpertListResult(success, msg, response.getData());
    }
}
