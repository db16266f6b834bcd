/*
 * Receives the analysis-token reply and, when the request succeeded, saves the token under the
 * presenter's context. On the next startup the stored token is found, so statistics are uploaded
 * instead of fetching a token again.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.model.common.AnalysisInitToken;
import com.lansator.wxapi.AnalysisTokenStore;

class AnalysisTokenCallback implements ApiCallback<AnalysisInitToken> {
    final HomeGuidePresenter home;

    AnalysisTokenCallback(HomeGuidePresenter presenter) {
        home = presenter;
    }

    @Override
    public void onResponse(ApiRequestResponse2<AnalysisInitToken> response) {
        // On error nothing is stored, so the next init() finds the store still empty and asks for
        // a token again.
        if (!response.hasError()) {
            String token = response.getData().getToken();
            AnalysisTokenStore.saveToken(home.context, token);
        }
    }
}
