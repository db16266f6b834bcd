/*
 * Final step of the statistics upload. It clears the stored records only after the server accepts
 * them; on error they stay and are sent again on the next uploadStatistics call.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.api.ApiResult;

class StatisticUploadCallback implements ApiCallback<ApiResult> {

    final StatisticQueryListener queryListener;

    StatisticUploadCallback(StatisticQueryListener listener) {
        queryListener = listener;
    }

    @Override
    public void onResponse(ApiRequestResponse2<ApiResult> response) {
        if (!response.hasError()) {
            queryListener.manager.clear();
        }
    }
}
