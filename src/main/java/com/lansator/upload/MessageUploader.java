package com.lansator.upload;

import android.content.Context;

import org.json.JSONObject;

import cn.ucloud.ufilesdk.UFileClient;
import cn.ucloud.ufilesdk.UploadCallback;

/**
 * Uploads a file that a chat message carries (an image picked by the user) to the app's file
 * storage and answers on the main thread with the file's URL there, which the chat then sends.
 */
public class MessageUploader {
    /** The chat screen asks with its context; the upload needs none. */
    public MessageUploader(Context context) {
    }

    /** type is the file's extension, such as "jpg"; result is the uploaded file's URL, or null. */
    public void upload(final String path, final ResultListener listener) {
        int dot = path.lastIndexOf('.');
        final String type = dot < 0 ? "" : path.substring(dot + 1);
        UFileClient.getInstance().upload(path, new UploadCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                listener.onSendResult(true, type, UFileClient.getInstance().getFileUrl(path));
            }

            @Override
            public void onProcess(long uploadedBytes) {
            }

            @Override
            public void onFail(JSONObject errorInfo) {
                listener.onSendResult(false, type, null);
            }
        });
    }

    public interface ResultListener {
        void onSendResult(boolean succeed, String type, String result);
    }
}
