/*
 * Handles the score odds response for the lottery fragment. It switches the load state view
 * between error, empty and content, and on success it replaces the odds list and clears the chart
 * before redrawing.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.score.MatchScoreOdds;

class ScoreOddsResponseListener extends AbStringHttpResponseListener {
    final MatchLotteryFragment fragment;

    ScoreOddsResponseListener(MatchLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Failure shows "load failed, tap to retry" in the state view, whatever the status code.
        this.fragment.loadStateView.showError("加载失败，请点击重试");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish stops the pull-to-refresh spinner after both success and failure.
        this.fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The body is ignored once the activity is gone or finishing.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            AppLog.logInfo("aaa", "获取比分指数content:" + content);
            MatchScoreOdds matchScoreOdds = JsonHelper.fromJsonLenient(content, MatchScoreOdds.class);
            // A body that cannot be parsed, or that has no data list, is treated like a failure.
            // An empty list shows "no related data" instead.
            if (matchScoreOdds != null && matchScoreOdds.getData() != null) {
                if (matchScoreOdds.getData().size() == 0) {
                    this.fragment.loadStateView.showEmpty("暂无相关数据");
                } else {
                    // The odds list, chart list and chart view are cleared before the new data is
                    // added, so a refresh replaces the old entries rather than adding to them.
                    this.fragment.oddsList.clear();
                    this.fragment.chartList.clear();
                    this.fragment.mChartView.clear();
                    this.fragment.oddsList.addAll(matchScoreOdds.getData());
                    // updateOddsViews reads the refilled oddsList before the adapter is notified
                    // and the content is revealed.
                    this.fragment.updateOddsViews();
                    this.fragment.oddsAdapter.notifyDataSetChanged();
                    this.fragment.loadStateView.showContent();
                }
            } else {
                this.fragment.loadStateView.showError("加载失败，请点击重试");
            }

        }
    }
}
