/*
 * Handles the server response to a file upload. The loading dialog closes first; an error or an
 * empty list then shows a failure toast, and otherwise the first file's URL is sent along with the
 * stored text.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.common.UploadFileInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class UploadResultCallback implements ResultCallback<List<UploadFileInfo>> {
    final DKChatEditorManager manager;
    final String text;

    UploadResultCallback(DKChatEditorManager manager, String text) {
        this.manager = manager;
        this.text = text;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<UploadFileInfo>> response) {
        manager.loadingDialog.dismiss();
        if (response.hasError()) {
            ToastUtil.with(manager.activity).show("发送失败");
        } else {
            List<UploadFileInfo> data = response.getData();
            if (data.size() == 0) {
                ToastUtil.with(manager.activity).show("发送失败");
            } else {
                // Only the first entry is read; if two files come back, the second URL is not
                // sent.
                String picUrl = data.get(0).getUrl();
                manager.sendText(picUrl, text);
            }
        }
    }
}
