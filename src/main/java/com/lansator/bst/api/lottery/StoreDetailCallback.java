/*
 * Reports store-detail results to a StoreDetailListener, using the same checks as
 * NearStoreCallback.
 */
package com.lansator.bst.api.lottery;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.lotteryStore.StoreDetail;

class StoreDetailCallback implements ResultCallback<StoreDetail> {
    final LotteryRepository repository;
    final Context context;
    final LotteryListeners.StoreDetailListener listener;

    StoreDetailCallback(LotteryRepository repository, Context context, LotteryListeners.StoreDetailListener listener) {
        this.repository = repository;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<StoreDetail> response) {
        // A null context ends the call before the response is read, so the listener hears nothing.
        if (!repository.hasContext(context)) {
            return;
        }
        StoreDetail data=response.getData();

        // Both the response and the model's own code are checked. For example, a body with code 0
        // but null inner data is passed on with isSuc false.
        boolean isSuc=false;
        if (response.hasError()==false&&
                data!=null&&
                data.getCode()==0&&
                data.getData()!=null) {
            isSuc=true;
        }

        listener.onStoreDetail(isSuc,data);
    }
}
