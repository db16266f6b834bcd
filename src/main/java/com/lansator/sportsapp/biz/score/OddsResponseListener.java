/*
 * Handles the company-list response for CompanyListFragment. A failed request or an unparsable
 * body shows the error state, and an empty list shows the empty state. Otherwise it refills the
 * fragment's companies list, selects the first company and opens its odds, then refreshes the list
 * and shows the content. The fragment is the retry listener on statusView.
 */
package com.lansator.sportsapp.biz.score;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.MatchDetailRateModel;

class OddsResponseListener extends AbStringHttpResponseListener {
    final CompanyListFragment fragment;

    OddsResponseListener(CompanyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.statusView.showErrorText("加载失败，请点击重新加载");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Lenient parsing; a body that gives no model or no data list falls through to the error
        // branch below.
        MatchDetailRateModel d = JsonHelper.fromJsonLenient(content, MatchDetailRateModel.class);
        if (d != null && d.getData() != null) {
            if (d.getData().size() == 0) {
                fragment.statusView.showEmptyText("暂无相关数据");
            } else {
                fragment.companies.clear();
                fragment.companies.addAll(d.getData());
                // The first company becomes the default selection, so the odds panel fills without
                // a tap; the adapter gets the same id so that row is highlighted.
                fragment.companyId = d.getData().get(0).getFCOMPANYID();
                fragment.adapter.setSelectedCompanyId(fragment.companyId);
                fragment.showOddsChange();
                // The list was changed in place, so the adapter must be told to rebind.
                fragment.adapter.notifyDataSetChanged();
                fragment.statusView.showContent();
            }
        } else {
            fragment.statusView.showErrorText("加载失败，请点击重新加载");
        }
    }
}
