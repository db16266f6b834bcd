/*
 * Handles the trend-list HTTP response by writing results straight into OddsTrendLotteryFragment's
 * fields. onSuccess parses the body leniently and shows an error if parsing or the data part
 * yields null. It shows the empty view when there is no data, switches between the paid and the
 * unpaid layout, then merges the page into tableData and advances pageIndex. onFailure shows an
 * error. onFinish hides the loading dialog and the refresh spinner, then reports the end of
 * loading to the fragment.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dataActuary.OddsTrendInfo;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;

/**
 * 趋势请求
 */

class LotteryTrendResponseListener extends AbStringHttpResponseListener {
    final OddsTrendLotteryFragment fragment;

    LotteryTrendResponseListener(OddsTrendLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.showLoadError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismiss only when the dialog is showing, so a finish with the dialog already closed does
        // nothing.
        if (fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
        fragment.mRefreshLayout.setRefreshing(false);
        fragment.onLoadFinished();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        OddsTrendInfo info = JsonHelper.fromJsonLenient(content, OddsTrendInfo.class);
        if (info == null) {
            fragment.showLoadError();
            return;
        }
        // dataEntity is stored before the null check, so a response without data also leaves the
        // fragment's dataEntity null.
        fragment.dataEntity = info.getData();
        if (fragment.dataEntity == null) {
            fragment.showLoadError();
            return;
        }
        if (!fragment.dataEntity.isHasData()) {
            //无数据
            fragment.mFeeLayout.setVisibility(View.GONE);
            fragment.statusView.showEmpty("本频道显示比赛中的赛事滚球数据，\n当前暂无进行中的赛事！");
            return;
        }
        // enabled gates vertical scrolling in LotteryLinearLayoutManager. Without a purchase the
        // list cannot scroll, and buyInfo and vipBuyInfo are stored for
        // LotteryBuyInfoClickListener and LotteryBuyAllClickListener to read.
        if (fragment.dataEntity.isBuy()) {
            //有权限访问更多赛事
            fragment.enabled = true;
            fragment.mFeeLayout.setVisibility(View.GONE);
            fragment.mFilterLayout.setVisibility(View.VISIBLE);
        } else {
            //无权限访问更多赛事
            fragment.enabled = false;
            fragment.mFeeLayout.setVisibility(View.VISIBLE);
            fragment.buyInfo = fragment.dataEntity.getBuyInfo();
            fragment.vipBuyInfo = fragment.dataEntity.getBuyAll();
            fragment.mFeeLayout.setBuyInfo(fragment.buyInfo, fragment.vipBuyInfo);
            fragment.mFilterLayout.setVisibility(View.GONE);
            if (fragment.pairListener != null) {
                fragment.pairListener.onPairSelected(fragment.buyInfo, fragment.vipBuyInfo);
            }
        }

        // Page 1 replaces the table and later pages append to it. Example: pageIndex 1 with
        // hasNext true clears and refills the table and moves pageIndex to 2, so the next success
        // appends.
        if (fragment.pageIndex == 1) {
            fragment.tableData.clear();
        }

        fragment.tableData.addAll(fragment.dataEntity.getShowList());
        fragment.lotteryAdapter.notifyDataSetChanged();
        //判断是否跳转加载
        if (fragment.dataEntity.isHasNext()) {
            //可以加载下一页
            fragment.pageIndex++;
            // The footer is hidden while more pages remain and shows the end state once hasNext is
            // false.
            fragment.footerView.setStatus(LoadMoreFooterView.Status.GONE);
        } else {
            fragment.footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
        if (fragment.statusView.getCount() != 0) {
            fragment.statusView.showContent();
        }
        // Reached on every load that has data where access is bought. The no-access branch has
        // already sent the buy info above.
        if (fragment.pairListener != null && fragment.dataEntity.isBuy()) {
            fragment.pairListener.onPairSelected(null, null);
        }
    }
}
