/*
 * Turns an expert-list-top API response into the listener's callback, passing the alert text, a
 * success flag and the data.
 */
package com.lansator.bst.biz.product.lottery;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;

class ExpertListTopHandler implements ResultCallback<ExpertListTopModel> {
    final LotteryLoader loader;
    final LotteryCallbacks.ExpertListTopListener listener;

    ExpertListTopHandler(LotteryLoader loader, LotteryCallbacks.ExpertListTopListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertListTopModel> response) {
        String msg = response.getAlert();
        // Success holds when there is no error, or when data arrived despite an error. A
        // successful call can still carry null data, which is why the fragment checks the model.
        boolean success = !response.hasError() || response.getData() != null;
        listener.onExpertListTopResult(success, msg, response.getData());
    }
}
