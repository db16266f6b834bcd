/*
 * Receives the result of an image upload, dismisses the holder's loading fragment, and sends the
 * first returned file URL as an image message with empty text.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.common.UploadFileInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class ImageUploadCallback implements ResultCallback<List<UploadFileInfo>> {
    final VideoPlayerHolder outerHolder;

    ImageUploadCallback(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<UploadFileInfo>> re) {
        outerHolder.dismissLoadingFragment();
        String imgUrl = "";
        if (!re.hasError()) {
            List<UploadFileInfo> uploadFileInfoList = re.getData();
            if (uploadFileInfoList.size() > 0) {
                UploadFileInfo uploadFileInfo = uploadFileInfoList.get(0);
                imgUrl = uploadFileInfo.getUrl();
            }
        }

        // An error response, an empty file list or a blank URL all leave imgUrl empty, which shows
        // a failure toast instead of sending anything.
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtil.getInstance(outerHolder.activity).showToast("发送失败, 请稍候重试");
        } else {
            outerHolder.sendMessage("", imgUrl);
        }
    }
}
