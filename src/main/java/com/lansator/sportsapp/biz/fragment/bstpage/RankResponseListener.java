/*
 * Parses the ranking reply for ReferralRankFragment and fills the list for the ranking type that
 * is current when the reply arrives. Type 3 is parsed as finance items, and every other type as
 * win-rate items. A non-empty result gets a new adapter, a list refresh and a cache entry for the
 * current type and period. An empty or null result clears the shown lists. The refresh indicator
 * is stopped on both success and failure.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.adapter.BstFinancialAdapter;
import com.lansator.sportsapp.adapter.WinRateAdapter;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstFinancialListInfo;
import com.lansator.sportsapp.model.BstWinRateinfo;

class RankResponseListener extends AbStringHttpResponseListener {
    final ReferralRankFragment fragment;

    RankResponseListener(ReferralRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(fragment.getActivity(), error);
        fragment.listView.stopRefresh();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // rankType is static and is read at reply time, so it holds whatever type is selected when
        // the response comes back.
        if (ReferralRankFragment.rankType == 3) {
            fragment.financialData = JsonHelper.parseList(content, BstFinancialListInfo.class);
            if (fragment.financialData != null && fragment.financialData.size() > 0) {
                fragment.financialAdapter = new BstFinancialAdapter(fragment.getActivity(),
                        fragment.period, fragment.financialItems);
                fragment.listView.setAdapter(fragment.financialAdapter);
                // The adapter is also stored as the list's tag, the same way loadCachedData does
                // on a cache hit.
                fragment.listView.setTag(fragment.financialAdapter);
                fragment.refreshFinancialList();

                // The cache key is the period label; for example, period 2 uses periodLabels[1].
                // This means period must stay between 1 and 3.
                fragment.financialCache.put(fragment.periodLabels[fragment.period - 1], fragment.financialData);
            } else {
                fragment.clearData();
            }
        } else {
            fragment.winRateData = JsonHelper.parseList(content, BstWinRateinfo.class);
            if (fragment.winRateData != null && fragment.winRateData.size() > 0) {
                fragment.winRateAdapter = new WinRateAdapter(fragment.getActivity(), fragment.winRateItems);
                fragment.listView.setAdapter(fragment.winRateAdapter);
                fragment.listView.setTag(fragment.winRateAdapter);
                fragment.refreshWinRateList();

                // Types 1 and 2 share one item class and one adapter, and only the cache differs:
                // type 1 goes to winRateCache and any other type goes to popularityCache.
                if (ReferralRankFragment.rankType == 1) {
                    fragment.winRateCache.put(fragment.periodLabels[fragment.period - 1], fragment.winRateData);
                } else {
                    fragment.popularityCache.put(fragment.periodLabels[fragment.period - 1], fragment.winRateData);
                }
            } else {
                fragment.clearData();
            }
        }
        fragment.listView.stopRefresh();
    }
}
