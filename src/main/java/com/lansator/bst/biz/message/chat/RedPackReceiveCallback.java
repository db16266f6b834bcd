/*
 * Handles the server reply to a red-packet receive request. On error it toasts the server's alert.
 * Otherwise it toasts the reply's message, or a fixed success text when that message is empty.
 */
package com.lansator.bst.biz.message.chat;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.redPack.ReceiveRedPackInfo;
import com.lansator.sportsapp.util.ToastUtil;

class RedPackReceiveCallback implements ResultCallback<ReceiveRedPackInfo> {

    final ChatPresenter chat;

    RedPackReceiveCallback(ChatPresenter chat) {
        this.chat = chat;
    }


    @Override
    public void onResult(ApiRequestResponse2<ReceiveRedPackInfo> response) {
        // The loading indicator is hidden first so it clears on both outcomes.
        chat.view.hideLoading();
        if (response.hasError()) {
            ToastUtil.getInstance(chat.view.getContext()).showToast(response.getAlert());
        } else {
            ReceiveRedPackInfo data = response.getData();

            String msg = !TextUtils.isEmpty(data.getMsg()) ? data.getMsg() : "领取成功";
            ToastUtil.getInstance(chat.view.getContext()).showToast(msg);
        }
    }
}
