/*
 * Receives the outcome of a file upload for the chat editor. A failure logs the error and shows a
 * toast, while a success resolves the file's remote URL and sends it either as a file message or
 * as a voice notice.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.util.ToastUtil;

import org.json.JSONObject;

class MediaUploadListener implements cn.ucloud.ufilesdk.UploadCallback {
    final boolean isImmediate;
    final DKChatEditorManager manager;
    final String text;

    MediaUploadListener(DKChatEditorManager manager, String text, boolean isImmediate) {
        this.manager = manager;
        this.text = text;
        this.isImmediate = isImmediate;
    }

    @Override
    public void onFail(JSONObject errorInfo) {
        AppLog.logInfo("aaa", "media send onFail: " + errorInfo.toString());
        ToastUtil.with(manager.activity).show("发送失败");
        manager.loadingDialog.dismiss();
    }

    @Override
    public void onProcess(long uploadedBytes) {
        AppLog.logInfo("aaa", "media send progress:" + uploadedBytes);
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The remote URL is derived from text by the shared UFileClient instance.
        String remoteUrl = cn.ucloud.ufilesdk.UFileClient.getInstance().getFileUrl(text);
        AppLog.logInfo("aaa", "upload message :" + response);
        AppLog.logInfo("aaa", "media url :" + remoteUrl);
        // isImmediate selects sendFile with the manager's pending file path, otherwise
        // sendVoiceNotice; the loading dialog closes after either send.
        if (isImmediate) {
            manager.sendFile(manager.pendingFilePath, remoteUrl);
        } else {
            manager.sendVoiceNotice(remoteUrl);
        }
        manager.loadingDialog.dismiss();
    }
}
