/*
 * Handles a submit response. The loading indicator is hidden first on both paths. An error shows
 * the response alert as a toast, while success posts a sendPlaySuccess event, shows any returned
 * message and reloads the fragment's data.
 */
package com.lansator.bst.biz.product.analysis.pin.detail;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class SubmitResultCallback implements ResultCallback<String> {
    final GroupBuyTjDetailFragment fragment;

    SubmitResultCallback(GroupBuyTjDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        fragment.hideLoading();
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            String message = response.getData();

            // The event is posted on the default EventBus, so its subscribers are notified before
            // the reload starts.
            EventBus.getDefault().post(new sendPlaySuccess());

            // isEmpty treats null and "" the same way, so neither one shows a toast.
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.getInstance(fragment.getContext()).show(message);
            }

            fragment.loadData();
        }
    }
}
