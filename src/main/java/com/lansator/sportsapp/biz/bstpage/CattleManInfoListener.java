/*
 * Loads user info for MyCattleManProductInfoActivity. A failure hides the header, and a response
 * shows it and parses into the activity's niuManInfo; refreshInfo is called only when parsing
 * gives a non-null object.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstNiuManInfo;

class CattleManInfoListener extends AbStringHttpResponseListener {
    final MyCattleManProductInfoActivity activity;

    CattleManInfoListener(MyCattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        if (activity.headerView != null) {
            activity.headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("牛人用户详情返回数据", content);
        if (activity.headerView != null) {
            activity.headerView.setVisibility(View.VISIBLE);
        }
        // A reply that parses to null still leaves the header visible but skips refreshInfo, so
        // the fields stay as they were.
        activity.niuManInfo = JsonHelper.fromJsonLenient(content, BstNiuManInfo.class);
        if (activity.niuManInfo != null) {
            activity.refreshInfo();
        }
    }
}
