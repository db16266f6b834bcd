/*
 * Handles the finished download of a patch file: it adds the file through PatchUtil, deletes the
 * download, and records the PatchInfo through PatchInfoStore only when the add succeeded.
 */
package com.lansator.sportsapp.util;

import android.content.Context;

import com.ab.http.AbFileHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.PatchInfo;

import java.io.File;

/**
* Patch 下载响应
*/
final class PatchDownloadListener extends AbFileHttpResponseListener {
    final PatchInfo patchInfo;
    final Context context;

    PatchDownloadListener(PatchInfo patchInfo, Context context) {
        this.patchInfo = patchInfo;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, File file) {
        super.onSuccess(statusCode, file);
        // A null or missing file returns before anything is saved, so the stored patch info is
        // unchanged and a later downloadPatch call tries again.
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            return;
        }
        // 应用补丁
        boolean applied = PatchUtil.applyPatchFile(file.getAbsolutePath());

        AppLog.logInfo(PatchUtil.logTag, "load patch:url -- > " + patchInfo.getPatchUrl());

        // The downloaded file is deleted whether or not applyPatchFile succeeded.
        FileUtil.deleteFile(file.getAbsolutePath());

        // 保存补丁信息，未加入成功的补丁不记下，下次再下载
        if (applied) {
            PatchInfoStore.save(context, patchInfo);
        }
    }
}
