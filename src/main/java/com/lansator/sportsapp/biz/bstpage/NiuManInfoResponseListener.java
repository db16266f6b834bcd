/*
 * HTTP callback that logs the response body and parses it leniently into BstNiuManInfo on the
 * activity's manInfo. It renders product info only when parsing gives a value; failures go only to
 * the base class.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstNiuManInfo;

class NiuManInfoResponseListener extends AbStringHttpResponseListener {

    final CattleManProductInfoActivity activity;

    NiuManInfoResponseListener(
            CattleManProductInfoActivity cattlemanproductinfoactivity) {
        activity = cattlemanproductinfoactivity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        AppLog.logInfo("牛人用户详情返回数据", s);
        // manInfo is overwritten even with null, so a failed parse clears earlier data while
        // rendering is skipped.
        activity.manInfo = JsonHelper.fromJsonLenient(s, BstNiuManInfo.class);
        if (activity.manInfo != null)
            activity.renderProductInfo();
    }
}
