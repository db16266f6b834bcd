/*
 * Converts the lottery home response into a success flag for a LotteryHomeListener.
 */
package com.lansator.bst.api.lottery;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.guess.LotteryHome;

class LotteryHomeCallback implements ResultCallback<LotteryHome> {
    final LotteryRepository repository;
    final Context context;
    final LotteryListeners.LotteryHomeListener listener;

    LotteryHomeCallback(LotteryRepository repository, Context context, LotteryListeners.LotteryHomeListener listener) {
        this.repository = repository;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<LotteryHome> response) {
        // Success needs no error, a response code of 0 and non-null data. A failed result still
        // passes its data, which may be null, to the listener unless the context is null.
        boolean isSuc=false;
        if (response.hasError()==false&&
                response.getCode()==0&&
                response.getData()!=null) {
            isSuc=true;
        }
        if (!repository.hasContext(context)) {
            return;
        }
        listener.onLotteryHome(isSuc,response.getData());
    }
}
