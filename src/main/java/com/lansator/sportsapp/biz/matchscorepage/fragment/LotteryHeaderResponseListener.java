/*
 * Handles the lottery header response and decides which of three states the fragment shows: a
 * status message, the purchase prompt, or the purchased data views. The parsed data is stored in
 * the fragment's headerData, which the buy button listener later reads for the dialog and
 * purchase.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.text.TextUtils;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.score.MatchLotteryHeaderInfo;

class LotteryHeaderResponseListener extends AbStringHttpResponseListener {
    final MatchLotteryFragment fragment;

    LotteryHeaderResponseListener(MatchLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // On failure the loading text turns into "load failed, tap to retry", so the same view now
        // offers the retry.
        this.fragment.mLoadingTv.setVisibility(View.VISIBLE);
        this.fragment.mLoadingTv.setText("加载失败，请点击重试");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The response is ignored once the activity is gone or finishing, because the fragment's
        // views should no longer be touched.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            MatchLotteryHeaderInfo matchScoreHeaderInfo = JsonHelper.fromJsonLenient(content, MatchLotteryHeaderInfo.class);
            // If the body cannot be parsed, the method returns without any change, so the loading
            // text stays as it was.
            if (matchScoreHeaderInfo == null) {
                return;
            }

            // headerData is stored before the branches run, so the buy listener sees the same
            // object that chose the state.
            this.fragment.headerData = matchScoreHeaderInfo.getData();
            // The branches are checked in order. Missing data shows the failure text, data without
            // content shows "no related data", unpaid data shows the purchase prompt, and anything
            // else is treated as bought.
            if (this.fragment.headerData == null) {
                this.fragment.mLoadingTv.setVisibility(View.VISIBLE);
                this.fragment.mLoadingTv.setText("加载失败，请点击重试");
            } else if (!this.fragment.headerData.hasData()) {
                this.fragment.mLoadingTv.setVisibility(View.VISIBLE);
                this.fragment.mLoadingTv.setText("暂无相关数据");
            } else if (!this.fragment.headerData.isBuy()) {
                this.fragment.mLoadingTv.setVisibility(View.GONE);
                this.fragment.mBuyDataActuaryLayout.setVisibility(View.VISIBLE);
                // The purchase area gets its click listener only in this branch, so the buy dialog
                // is reachable only when the data is unpaid.
                this.fragment.mBuyDataActuaryLayout.setOnClickListener(this.fragment.buyClickListener);
                // The purchase image is set only when the URL is non-empty; otherwise the layout
                // keeps its current image.
                if (!TextUtils.isEmpty(this.fragment.headerData.getBuyInfo().getImg())) {
                    this.fragment.mBuyDataActuaryLayout.setImageUrl(this.fragment.headerData.getBuyInfo().getImg());
                }
            } else {
                this.fragment.mLoadingTv.setVisibility(View.GONE);
                this.fragment.mBuyDataActuaryLayout.setVisibility(View.GONE);
                // For bought data, the data views are set up before loadData(true) asks for the
                // content, and the data layout is then made visible.
                this.fragment.initDataViews();
                this.fragment.loadData(true);
                this.fragment.mShowDataLayout.setVisibility(View.VISIBLE);
            }

        }
    }
}
