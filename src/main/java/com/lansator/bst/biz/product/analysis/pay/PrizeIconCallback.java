/*
 * Handles the prize icon reply: on error nothing happens, and a non-empty icon string is passed to
 * the helper's float view to show. An empty or null icon string also leaves the view untouched.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.PrizeIconInfo;

class PrizeIconCallback implements ResultCallback<PrizeIconInfo> {
    final AnalysisPayHelper helper;

    PrizeIconCallback(AnalysisPayHelper analysisPayHelper) {
        this.helper = analysisPayHelper;
    }


    @Override
    public void onResult(ApiRequestResponse2<PrizeIconInfo> prizeIconRSP) {
        if (prizeIconRSP.hasError())
            return;
        PrizeIconInfo prizeIconInfo = prizeIconRSP.getData();
        if (!TextUtils.isEmpty(prizeIconInfo.getIcon()))
            this.helper.floatView.show(prizeIconInfo.getIcon());
    }
}
