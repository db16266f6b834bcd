/*
 * Only logs whether the chat record sync request returned without error. The response data is not
 * read and the chat view is not touched.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.sportsapp.core.AppLog;

/**
 * Desc 聊天时记录同步结果
 */
class SyncResultCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {

    final ChatPresenter chat;

    SyncResultCallback(ChatPresenter chat) {
        this.chat = chat;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        AppLog.logInfo("chat", "sync result: " + !response.hasError());
    }
}
