/*
 * Handles the result of a request made from PropListFragment. On error it shows the response's
 * alert text as a toast and leaves the fragment open. On success it posts a sendPlaySuccess event
 * on the default EventBus and closes the fragment.
 */
package com.lansator.bst.biz.dk.liveroom;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class PropListCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
    final PropListFragment fragment;

    PropListCallback(PropListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> response) {
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            EventBus.getDefault().post(new sendPlaySuccess());
            // Allowing state loss lets the close go ahead even after the fragment's state has been
            // saved.
            fragment.dismissAllowingStateLoss();
        }
    }
}
