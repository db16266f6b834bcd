/*
 * Handles the reply to loadOdds by parsing it into CompanyOddsChangModel and updating the
 * fragment's list, adapter and state view. onFinish then stops both refresh indicators, whichever
 * gesture started the load.
 */
package com.lansator.sportsapp.biz.score;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.CompanyOddsChangModel;

class CompanyOddsResponseHandler extends AbStringHttpResponseListener {

    final CompanyOddsFragment fragment;

    CompanyOddsResponseHandler(CompanyOddsFragment companyOddsFragment) {
        this.fragment = companyOddsFragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        fragment.stateView.showErrorText("加载失败，请点击重试");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.recyclerView.setRefreshing(false);
        fragment.ptrLayout.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // A reply that can't be parsed yields null and is shown as an error, like a network
        // failure.
        CompanyOddsChangModel oddsModel = JsonHelper.fromJsonLenient(content, CompanyOddsChangModel.class);

        if (oddsModel == null || oddsModel.getData() == null) {
            fragment.stateView.showErrorText("加载失败，请点击重试");
        } else {
            // An empty data list shows the empty text and returns before clearing, so oddsList
            // keeps its previous rows.
            if (oddsModel.getData().size() == 0) {
                fragment.stateView.showEmptyText("暂无相关数据");
                return;
            }
            // The list is refilled in place, so the adapter's reference stays valid for
            // notifyDataSetChanged.
            fragment.oddsList.clear();
            fragment.oddsList.addAll(oddsModel.getData());
            fragment.adapter.notifyDataSetChanged();

            fragment.stateView.showContent();
        }
    }
}
