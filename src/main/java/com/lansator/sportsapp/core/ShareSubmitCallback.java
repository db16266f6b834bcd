package com.lansator.sportsapp.core;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.model.share.ShareBackModel;
import com.lansator.sportsapp.model.JsonResult;

/**
 * The answer to reporting a share (the share log): status 1 or code 0/200 counts as recorded; the
 * helper then refreshes the page that asked for the share.
 */
class ShareSubmitCallback extends AbStringHttpResponseListener {
    final ShareHelper helper;

    ShareSubmitCallback(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        AppLog.logInfo("aaa", "share log -->" + content);
        JsonResult result = null;
        try {
            result = JsonHelper.fromJsonLenient(content, JsonResult.class);
        } catch (RuntimeException e) {
            AppLog.logInfo("aaa", "share log answer unreadable: " + e);
        }
        boolean ok = result != null
                && (result.getStatus() == 1 || result.getCode() == 0 || result.getCode() == 200);
        helper.onResult(ok, result == null ? "" : result.getMsg(), new ShareBackModel());
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        helper.onResult(false, content, null);
    }
}
