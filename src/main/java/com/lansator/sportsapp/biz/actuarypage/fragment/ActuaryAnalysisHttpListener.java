/*
 * Handles the reply for one page of the analysis list. A failure shows the error state. Finish,
 * which follows success or failure, stops the pull-to-refresh spinner, marks loading done and
 * hides the loading view. On success it sets fee-layout visibility, replaces or appends the page's
 * matches, shows an empty message when there are none, and swaps the list for the fee layout when
 * purchase info is present.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ActuaryAnalysisModel;
import com.lansator.sportsapp.model.evbus.ActuaryEvbus;

import org.greenrobot.eventbus.EventBus;

class ActuaryAnalysisHttpListener extends AbStringHttpResponseListener {
    final ActuaryAnalysisFragment fragment;

    ActuaryAnalysisHttpListener(ActuaryAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the page's error state is set here; the spinner and loading view are cleared in
     * onFinish.
     */
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        this.fragment.pageHelper.showError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.mRefreshLayout.setRefreshing(false);
        this.fragment.onLoadFinished();
        this.fragment.dismissLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        this.fragment.onLoadFinished();
        ActuaryAnalysisModel model1 = JsonHelper.fromJsonLenient(content, ActuaryAnalysisModel.class);
        // Codes 0 and 1009 are both treated as usable. A null parse or missing data leaves the
        // page as it was.
        if (model1 != null && (model1.getCode() == 0 || model1.getCode() == 1009) && model1.getData() != null) {
            this.fragment.setFeeLayoutVisible(model1.getData().isIsBuy());
            if (model1.getData().getData() != null && model1.getData().getData().size() > 0) {
                this.fragment.pageHelper.showContent();
                this.fragment.container.setVisibility(View.VISIBLE);
                // Page 1 means a fresh load, from a refresh or a new filter, so old rows are
                // dropped. Later pages append, so with 20 rows loaded and 10 more arriving the
                // list holds 30.
                if (this.fragment.pageIndex == 1) {
                    this.fragment.matchList.clear();
                }

                this.fragment.matchList.addAll(model1.getData().getData());
                // The response's hasNext flag goes to the recycler, which decides whether
                // load-more stays possible.
                this.fragment.mScoreRecycler.setRefres(model1.getData().isHasNext());
                // The event carries the total row count after appending, not just this page's
                // count.
                EventBus.getDefault().post(new ActuaryEvbus(this.fragment.matchList.size()));
                this.fragment.adapter.notifyDataSetChanged();
            } else {
                this.fragment.pageHelper.showEmptyText("暂无相关数据");
            }

            // When purchase info is present the list is made INVISIBLE, so it keeps its layout
            // space, and the fee layout is bound with that info and the buy-all value.
            if (model1.getData().getDataActuaryBuyInfo() != null) {
                this.fragment.mScoreRecycler.setVisibility(View.INVISIBLE);
                this.fragment.bindFeeLayout(model1.getData().getDataActuaryBuyInfo(), model1.getData().getBuyAll());
            } else {
                this.fragment.mScoreRecycler.setVisibility(View.VISIBLE);
            }
        }
    }
}
