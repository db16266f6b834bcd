/*
 * Receives a MessageUploader result and hides loading. On success the result string is sent as a
 * text chat message; otherwise a fixed failure toast is shown.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.upload.MessageUploader;
import com.lansator.sportsapp.util.ToastUtil;

class SendResultCallback implements MessageUploader.ResultListener {

    final ChatPresenter chat;

    SendResultCallback(ChatPresenter chat) {
        this.chat = chat;
    }

    @Override
    public void onSendResult(boolean succeed, String type, String result) {
        chat.view.hideLoading();
        if (succeed) {
            chat.sendTextMessage(result);
        } else {
            ToastUtil.getInstance(chat.view.getContext()).showToast("发送失败");
        }
    }
}
