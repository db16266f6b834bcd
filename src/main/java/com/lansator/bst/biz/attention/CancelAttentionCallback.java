/*
 * Handles the server reply to an unfollow request sent from MasterAttentionFragment. An error
 * shows the response's alert as a toast. Success shows a fixed toast and then calls the fragment's
 * onRefresh, which resets paging to page 1 and reloads the list.
 */
package com.lansator.bst.biz.attention;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.util.ToastUtil;

class CancelAttentionCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
    final MasterAttentionFragment fragment;

    CancelAttentionCallback(MasterAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> response) {
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            ToastUtil.getInstance(fragment.getContext()).show("取消成功");
            fragment.onRefresh();
        }
    }
}
