/*
 * Turns the upload reply for a picked image into a chat message by sending the first returned
 * file's URL with sendCustomMessage. An error reply, an empty list or an empty URL each show a
 * retry toast instead.
 */
package com.lansator.bst.biz.message.chat;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.common.UploadFileInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class UploadImageCallback implements ResultCallback<List<UploadFileInfo>> {

    final ImagePickCallback owner;

    UploadImageCallback(ImagePickCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<UploadFileInfo>> response) {
        owner.chat.view.hideLoading();

        // The size is checked before get(0), so an empty list yields an empty URL rather than an
        // exception.
        String url = (!response.hasError() && response.getData().size() > 0)
                ? response.getData().get(0).getUrl() : "";

        if (TextUtils.isEmpty(url)) {
            ToastUtil.getInstance(owner.chat.view.getContext()).showToast("发送失败, 请稍候重试");
        } else {
            owner.chat.sendCustomMessage(url);
        }
    }
}
