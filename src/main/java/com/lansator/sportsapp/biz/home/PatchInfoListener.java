/*
 * Fetches patch information from the HTTP response body by logging it raw, parsing it leniently
 * into PatchInfo and passing it with the activity to PatchUtil.downloadPatch.
 */
package com.lansator.sportsapp.biz.home;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.PatchInfo;
import com.lansator.sportsapp.util.PatchUtil;

class PatchInfoListener extends AbStringHttpResponseListener {
    final HomeActivity activity;

    PatchInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "patch content:" + content);
        PatchInfo patchInfo = JsonHelper.fromJsonLenient(content, PatchInfo.class);
        // A body that does not parse ends the callback here, and no download is started.
        if (patchInfo == null) {
            return;
        }
        PatchUtil.downloadPatch(activity, patchInfo);
    }
}
