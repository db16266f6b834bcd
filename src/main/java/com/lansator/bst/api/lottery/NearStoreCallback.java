/*
 * Reports nearby-store results to a NearStoreListener along with a success flag.
 */
package com.lansator.bst.api.lottery;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.lotteryStore.NearStoreList;

class NearStoreCallback implements ResultCallback<NearStoreList> {
    final LotteryRepository repository;
    final Context context;
    final LotteryListeners.NearStoreListener listener;

    NearStoreCallback(LotteryRepository repository, Context context, LotteryListeners.NearStoreListener listener) {
        this.repository = repository;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<NearStoreList> response) {
        // This is checked before anything else, so with a null context the response is dropped and
        // the listener is never called.
        if (!repository.hasContext(context)) {
            return;
        }
        NearStoreList data=response.getData();

        // Success needs no error, a non-null body whose own code is 0, and non-null inner data.
        // For example, a body with code 1 gives false.
        boolean isSuc=false;
        if (response.hasError()==false&&
                data!=null&&
                data.getCode()==0&&
                data.getData()!=null) {
            isSuc=true;
        }

        listener.onNearStores(isSuc,data);
    }
}
