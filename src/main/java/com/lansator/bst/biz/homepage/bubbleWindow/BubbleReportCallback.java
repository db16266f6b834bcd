/*
 * Logs under the "bubble" tag whether the report request for one notification item failed or
 * succeeded, naming the item by its id. Only hasError() decides which message is written; the
 * response data is not read.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.model.bubble.BubbleNotificationItem;
import com.lansator.sportsapp.core.AppLog;

class BubbleReportCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {

    final BubbleWindowManager manager;

    final BubbleNotificationItem item;

    BubbleReportCallback(BubbleWindowManager manager, BubbleNotificationItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        if (response.hasError()) {
            AppLog.logInfo("bubble", "error: id:" + item.getId());
        } else {
            AppLog.logInfo("bubble", "success: id:" + item.getId());
        }
    }
}
