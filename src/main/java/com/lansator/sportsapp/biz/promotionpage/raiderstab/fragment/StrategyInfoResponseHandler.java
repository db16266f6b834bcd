/*
 * Handles the strategy-info HTTP response for RecommendStrategyFragment. On usable data it stores
 * the data on the fragment and runs each bind step in a fixed order. It then reports the parsed
 * new-item count to the optional listener and shows the content. A failure, or missing data during
 * the first load, switches the status view to its error state. onFinish stops the pull-to-refresh
 * indicator after each request, whatever its outcome.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;

class StrategyInfoResponseHandler extends AbStringHttpResponseListener {

    final RecommendStrategyFragment fragment;

    StrategyInfoResponseHandler(RecommendStrategyFragment recommendStrategyFragment) {
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // The error view replaces only the loading state, so a failed refresh keeps content
        // already on screen.
        if (this.fragment.mStatusView.isLoading()) {
            this.fragment.mStatusView.showError();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        RecommendStrategyInfo recommendStrategyInfo = JsonHelper.fromJsonLenient(content, RecommendStrategyInfo.class);
        // With content already shown, a reply without data shows the server message as a toast. A
        // body that does not parse at all shows nothing.
        if (recommendStrategyInfo == null || recommendStrategyInfo.getData() == null) {
            if (this.fragment.mStatusView.isLoading()) {
                this.fragment.mStatusView.showError();
            } else if (recommendStrategyInfo != null) {
                ToastUtil.getInstance(this.fragment.getActivity()).show(recommendStrategyInfo.getMsg());
            }
        } else {
            this.fragment.mData = recommendStrategyInfo.getData();
            this.fragment.bindNewTj();
            this.fragment.bindGoldTj();
            this.fragment.bindFast();
            this.fragment.bindCool();
            this.fragment.bindExpertTj();
            this.fragment.bindProducts();
            this.fragment.bindFinancial();
            this.fragment.bindExperts();
            this.fragment.bindGroups();
            this.fragment.bindNius();
            // The listener is optional. getNewAll is converted with NumberUtil.toInt before it is
            // passed on.
            if (this.fragment.mListener != null) {
                this.fragment.mListener.onNewCountChanged(NumberUtil.toInt(this.fragment.mData.getNewAll()));
            }
            // Content becomes visible only after all bind steps have run.
            this.fragment.mStatusView.showContent();
        }
    }
}
