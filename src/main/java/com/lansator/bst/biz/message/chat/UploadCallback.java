/*
 * Handles the image upload result. It ends loading and takes the URL of the first uploaded file,
 * then either sends that URL as a chat image or shows a failure toast.
 */
package com.lansator.bst.biz.message.chat;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.common.UploadFileInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class UploadCallback implements ResultCallback<List<UploadFileInfo>> {
    private final ChatPresenter2 presenter;

    UploadCallback(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<UploadFileInfo>> response) {
        presenter.view.hideLoading();
        List<UploadFileInfo> list;
        String path = "";
        if (!response.hasError() && (list = response.getData()) != null && list.size() > 0) {
            UploadFileInfo fileInfo = list.get(0);
            path = fileInfo.getUrl();
        }

        // An error, null or empty data, or an empty URL each leave path empty and lead to the
        // toast.
        if (TextUtils.isEmpty(path)) {
            ToastUtil.getInstance(presenter.view.getContext())
                    .show("发送失败, 请稍候重试");
        } else {
            presenter.sendTextMessage(path);
        }
    }
}
