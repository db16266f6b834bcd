/*
 * Response handler for the recommend request. On success it parses the JSON reply leniently into
 * HomeRecommendInfo, stores the data on the fragment and shows it. A failed request or an unusable
 * reply shows the loading layout's error state instead. onFinish stops the SpringView's refresh
 * and load indicators.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.recommend.HomeRecommendInfo;

class RecommendRequestListener extends AbStringHttpResponseListener {
    final RecommendStrategyFragment fragment;

    RecommendRequestListener(RecommendStrategyFragment rec) {
        this.fragment = rec;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        this.fragment.loadingLayout.showError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.mSpringView.finishRefreshAndLoad();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "推介攻略返回：" + content);
        HomeRecommendInfo info = (HomeRecommendInfo) JsonHelper.fromJsonLenient(content, HomeRecommendInfo.class);
        // A null parse result and a reply without data are both handled like a failed request, so
        // no old data is replaced.
        if (info == null || info.getData() == null) {
            this.fragment.loadingLayout.showError();
            return;
        }
        // The data must be stored on the fragment before showRecommendData runs and the content
        // view is revealed.
        this.fragment.recommendData = info.getData();
        this.fragment.showRecommendData();
        this.fragment.loadingLayout.showContent();
    }
}
