/*
 * Handles the outcome of picking an image. On success the file at the given path is uploaded
 * through AdvertiseApi, and UploadImageCallback receives the reply. On failure a fixed toast is
 * shown and nothing is uploaded.
 */
package com.lansator.bst.biz.message.chat;

import android.support.v4.util.ArrayMap;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.sportsapp.core.BitmapUtil;
import com.lansator.sportsapp.util.ToastUtil;

import java.io.File;
import java.util.Map;

class ImagePickCallback implements BitmapUtil.ResultCallback {

    final ChatPresenter chat;

    ImagePickCallback(ChatPresenter chat) {
        this.chat = chat;
    }

    @Override
    public void onResult(boolean succeed, String path) {
        if (succeed) {
            Map<String, File> map = new ArrayMap<>();
            File file = new File(path);
            // The file is sent as a single part named "file", and UploadImageCallback reads only
            // the first returned entry.
            map.put("file", file);
            AdvertiseApi.uploadFiles(chat.view.getContext(), map,
                    new UploadImageCallback(this));
        } else {
            ToastUtil.getInstance(chat.view.getContext()).showToast("图片错误");
        }
    }
}
