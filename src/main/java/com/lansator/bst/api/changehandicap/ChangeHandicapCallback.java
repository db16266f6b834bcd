/*
 * Turns a network response into the success flag and data that
 * ChangeHandicapContract.ResultListener takes, but first asks the owning loader whether the
 * context is still usable.
 */
package com.lansator.bst.api.changehandicap;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;

class ChangeHandicapCallback implements ResultCallback<ChangeHandicapCompare> {
    final ChangeHandicapLoader loader;
    final Context context;
    final ChangeHandicapContract.ResultListener listener;

    ChangeHandicapCallback(ChangeHandicapLoader loader, Context context, ChangeHandicapContract.ResultListener listener) {
        this.loader = loader;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChangeHandicapCompare> response) {
        // 无错误且返回码为0时视为成功
        boolean isSuccess = !response.hasError() && response.getData()!=null && response.getData().getCode() == 0;
        // With a null context the result is dropped silently, and the listener is not called for
        // either success or failure. On failure the data is still passed on, and it may be null.
        if (!loader.isContextValid(context)) {
            return;
        }
        listener.onResult(isSuccess, response.getData());
    }
}
