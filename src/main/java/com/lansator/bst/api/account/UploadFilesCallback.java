/*
 * Reduces an upload reply to a single URL for UploadFilesListener. Success means no error and a
 * non-empty file list, and only the first file's URL is reported.
 */
package com.lansator.bst.api.account;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.common.UploadFileInfo;

import java.util.List;

class UploadFilesCallback implements ResultCallback<List<UploadFileInfo>> {
    final AccountService service;
    final Context context;
    final AccountListeners.UploadFilesListener callback;

    UploadFilesCallback(AccountService service, Context context, AccountListeners.UploadFilesListener callback) {
        this.service = service;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<UploadFileInfo>> listApiRequestResponse) {
        if (!service.isContextAvailable(context)) {
            return;
        }
        String imgPath = "";
        boolean success = false;
        List<UploadFileInfo> files = null;
        // files is assigned inside the condition, so size() runs only once the list is known to be
        // non-null. An empty list leaves success false and imgPath as the empty string.
        if (!listApiRequestResponse.hasError() && (files = listApiRequestResponse.getData()) != null && files.size() > 0) {
            success = true;
            imgPath = files.get(0).getUrl();
        }
        callback.onAvatarSet(success, imgPath);
    }
}
