/*
 * Handles the server's reply to a follow or unfollow request that MasterUserHolder sends: it hides
 * the loading dialog first, then either shows the error alert in a toast or updates the holder.
 */
package com.lansator.bst.biz.master.item;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.util.ToastUtil;

class FollowCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
    final MasterUserHolder holder;

    FollowCallback(MasterUserHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> response) {
        holder.dismissLoading();
        if (response.hasError()) {
            ToastUtil.create(holder.context).show(response.getAlert());
        } else {
            // On success the local flag is inverted rather than read back from the response, so it
            // only stays right if userInfo was not changed while the request was pending.
            holder.userInfo.setFollow(!holder.userInfo.isIsFollow());
            holder.updateSubscribeState();
        }
    }
}
