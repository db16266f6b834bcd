/*
 * Handles the response to an option claim: an error shows the server's alert as a toast, and
 * success shows a fixed confirmation toast and, when a refresh listener is set, asks it to reload
 * the notifications.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.sportsapp.util.ToastUtil;

class ClaimCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    final BubbleNotificationView owner;

    ClaimCallback(BubbleNotificationView owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> result) {
        if (result.hasError()) {
            ToastUtil.getInstance(owner.context).show(result.getAlert());
        } else {
            ToastUtil.getInstance(owner.context).show("领取成功");
            if (owner.refreshListener != null) {
                owner.refreshListener.onRefresh();
            }
        }
    }
}
