/*
 * Handles the early-match list response. On success it parses MorningIndexModel, toggles the fee
 * layout, merges the page into the fragment's list and may show the purchase offer; on failure it
 * shows the error view. In onFinish it stops the refresh spinner. It writes directly into the
 * fragment's fields, so the fragment's views must still be bound when it runs.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dataActuary.MorningIndexModel;

class MorningIndexResponseListener extends AbStringHttpResponseListener {

    final MorningIndexFragment fragment;

    MorningIndexResponseListener(MorningIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", content);
        // Called before parsing, so the host callback fires even when the content cannot be
        // parsed.
        fragment.onLoadFinished();
        MorningIndexModel mMorningIndexModel = JsonHelper.fromJsonLenient(content, MorningIndexModel.class);
        if (mMorningIndexModel == null) return;
        // Codes 0 and 1009 are both treated as usable data; other codes, or a null data block,
        // change nothing.
        if (mMorningIndexModel.getCode() == 0 || mMorningIndexModel.getCode() == 1009) {
            if (mMorningIndexModel.getData() == null) {
                return;
            }

            fragment.setFeeLayoutVisible(mMorningIndexModel.getData().isIsBuy());
            AppLog.logInfo("aaaaa", mMorningIndexModel.getData().getDataActuaryBuyInfo() != null);
            // An empty page leaves the list, price and container untouched.
            if (mMorningIndexModel.getData().getData() != null && mMorningIndexModel.getData().getData().size() > 0) {
                fragment.price = mMorningIndexModel.getData().getPrice();
                fragment.container.setVisibility(View.VISIBLE);
                // Page 1 replaces the list and later pages append; e.g. after pages 1 and 2 of 20
                // items each, the list holds 40.
                if (fragment.pageIndex == 1) {
                    fragment.indexItems.clear();
                    fragment.indexItems.addAll(mMorningIndexModel.getData().getData());
                } else {
                    fragment.indexItems.addAll(mMorningIndexModel.getData().getData());
                }

                fragment.mRecyclerView.setRefres(mMorningIndexModel.getData().isHasNext());
                fragment.mMultipleStatusView.showContent();
                fragment.adapter.notifyDataSetChanged();
            }

            // This runs after the block above, so when buy info is present the container ends
            // hidden even if it was just made visible.
            if (mMorningIndexModel.getData().getDataActuaryBuyInfo() != null) {
                AppLog.logInfo("aaaa", "mMorningIndexModel>>>>>>>");
                fragment.showCustomBuy(mMorningIndexModel.getData().getDataActuaryBuyInfo(), mMorningIndexModel.getData().getBuyAll());

            }
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Only the error view is shown; indexItems keeps its items.
        fragment.mMultipleStatusView.showError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success or failure, so the spinner is stopped and the host callback is
        // notified in both cases.
        fragment.mRefreshLayout.setRefreshing(false);
        fragment.onLoadFinished();
    }
}
