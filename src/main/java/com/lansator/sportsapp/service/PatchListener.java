/*
 * Handles the patch config reply requested by BstMainService.fetchConfig. It logs the body, parses
 * it leniently into PatchInfo and, when that works, hands it with the service to
 * PatchUtil.downloadPatch.
 */
package com.lansator.sportsapp.service;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.PatchInfo;
import com.lansator.sportsapp.util.PatchUtil;

class PatchListener extends AbStringHttpResponseListener {

    final BstMainService service;

    PatchListener(BstMainService parent) {
        super();
        this.service = parent;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa","patch content:"+content);

        PatchInfo patchInfo = JsonHelper.fromJsonLenient(content, PatchInfo.class);
        // A null result means the body could not be parsed, so no download starts.
        if (patchInfo == null) {
            return;
        }

        PatchUtil.downloadPatch(service,patchInfo);

    }

}
